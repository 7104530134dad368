/*
 * Carries the server's too-many-requests answer together with its JSON body.
 */
package apiresponse

import org.json.JSONObject

class TooManyRequestsResponse(val response: JSONObject) : ApiResponse()

/*
 * Carries the analytics server's bad-request answer along with its JSON body.
 */
package apiresponse

import org.json.JSONObject

class BadRequestResponse(val response: JSONObject) : ApiResponse()

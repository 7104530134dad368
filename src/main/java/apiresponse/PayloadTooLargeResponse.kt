/*
 * Carries the server's payload-too-large answer together with its JSON body.
 */
package apiresponse

import org.json.JSONObject

class PayloadTooLargeResponse(val response: JSONObject) : ApiResponse()

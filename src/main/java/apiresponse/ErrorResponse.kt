/*
 * Carries an error answer from the server together with its JSON body.
 */
package apiresponse

import org.json.JSONObject

class ErrorResponse(val response: JSONObject) : ApiResponse()

/*
 * Marks a request that timed out; no response body is kept.
 */
package apiresponse

class TimeoutResponse : ApiResponse()

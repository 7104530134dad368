/*
 * Marks a successful server answer; it carries no body at all.
 */
package apiresponse

class SuccessResponse : ApiResponse()

package apiresponse

/** An HTTP answer of the analytics server, by its status. */
sealed class ApiResponse

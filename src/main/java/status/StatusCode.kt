package status

typealias StatusCode = io.grpc.Status.Code

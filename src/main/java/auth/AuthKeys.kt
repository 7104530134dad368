package auth

import io.grpc.CallOptions
import io.grpc.Metadata

/** The keys of the backend calls' auth: the token header, and the option marking a call as signed in. */
object AuthKeys {
    val tokenKey: Metadata.Key<String> = Metadata.Key.of("token", Metadata.ASCII_STRING_MARSHALLER)

    val callOptionKey: CallOptions.Key<Boolean> = CallOptions.Key.createWithDefault("authorized", false)
}

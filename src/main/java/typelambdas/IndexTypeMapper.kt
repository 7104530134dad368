package typelambdas

/** A lazy list's per-index content type made from a per-item one. */
typealias IndexTypeMapper = shared.IndexMapper

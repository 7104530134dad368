// Stand-in for the backend update service's request (the service's .proto is not part of the app): the app's version.
package updateapi

class CheckUpdateRequest private constructor(val version: String) {
    class Builder {
        private var version = ""

        fun applyDefaults() = this

        fun setVersion(value: String) = apply { version = value }

        fun build() = CheckUpdateRequest(version)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

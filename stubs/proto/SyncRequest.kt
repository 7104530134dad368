// Stand-in for the backend's sync request message (the service's .proto is not part of the app). It carries nothing.
package proto

class SyncRequest private constructor() {
    class Builder {
        fun build(): SyncRequest = SyncRequest()
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}

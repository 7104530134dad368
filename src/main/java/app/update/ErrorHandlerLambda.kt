package app.update

import kotlinx.coroutines.channels.ProducerScope


/** Ends the update flow of [scope] once its install states end; kind 19 is the only one made. */
class ErrorHandlerLambda(val scope: ProducerScope<Any?>, val kind: Int) : (InstallStateFlow) -> Unit {
    override fun invoke(listener: InstallStateFlow) {
        scope.close()
    }
}

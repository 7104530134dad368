package functions

import app.common.ScreenProvider
import mvi.ViewModelEvent

/** ScreenProvider's fixed value for [kind], as the event a view model sends. */
class StaticLambdas(private val kind: Int) : () -> ViewModelEvent {
    override fun invoke(): ViewModelEvent = ScreenProvider(kind).invoke() as ViewModelEvent
}

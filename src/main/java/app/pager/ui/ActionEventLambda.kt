/*
 * Turns each PagerAction from the view model's event flow into a navigator call. create builds a
 * fresh copy bound to the same owner with the action stored in event, invoke runs that copy at
 * once, and invokeSuspend finishes without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.pager.ui

import androidx.navigation.NavOptionsBuilder
import destinations.DalneBexDestination
import app.ui.screens.MultiActionLambda
import app.pager.model.DalneBexAction
import app.pager.model.CloseAction
import app.pager.model.PagerAction
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import screen.navigation.ActivityNavigatorAdapter

/**
 * Routes a pager action to the navigator: closes the screen or opens the bad-photo chooser.
 */
class ActionEventLambda(@JvmField val owner: NavigatorEvents, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var event: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // A new instance per action keeps event from being shared between calls.
        val lambda = ActionEventLambda(owner, completion as Continuation<Any?>)
        lambda.event = value
        return lambda as Continuation<Unit>
    }

    /**
     * p1 is cast to PagerAction, so a value of another type fails with ClassCastException before
     * any navigation happens.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as PagerAction, p2 as Continuation<*>) as ActionEventLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failure passed in; invoke always passes success.
        result.getOrThrow()
        val action = event as PagerAction
        val x = owner
        // owner must be an ActivityNavigatorAdapter, since both branches cast it and throw
        // otherwise. CloseAction finishes the activity.
        if (action == CloseAction) {
            (x as ActivityNavigatorAdapter).activityNavigator.finish()
        } else {
            // Only CloseAction and DalneBexAction are handled. Any other PagerAction throws.
            if (action != DalneBexAction) throw NoWhenBranchMatchedException()
            val adapter = x as ActivityNavigatorAdapter
            // The destination is built with true and navigated through the adapter's navigator,
            // with MultiActionLambda(25) as the options builder.
            val dv = DalneBexDestination.invoke(true)
            adapter.navigator.navigate(dv, builder = MultiActionLambda(25) as NavOptionsBuilder.() -> Unit)
        }
        return Unit
    }
}

/*
 * Runs as a launched effect that collects a flow only while a lifecycle is at least STARTED. On
 * the first call (label 0) it wraps state with LifecycleFlows.flowWithLifecycle and collects it
 * through a CollectorAdapter that passes each item to action. Label 1 marks the single suspension
 * point, where a resume only surfaces a failure and then returns Unit. create copies the captured
 * state, owner and action into a new instance and ignores the scope argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.pager.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import flows.LifecycleFlows
import app.lambdas.CollectorAdapter
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import collectors.FlowCollectors

/**
 * Collects [state] while the lifecycle of [lifecycleOwner] is at least started and hands each
 * value to [action].
 */
class CollectStateLambda(
    @JvmField val state: Flow<*>,
    @JvmField val lifecycleOwner: LifecycleOwner,
    @JvmField val action: Function2<Any?, Any?, Any?>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        CollectStateLambda(state, lifecycleOwner, action, completion as Continuation<Any?>) as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as CollectStateLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val lifecycle = lifecycleOwner.lifecycle
                val started = Lifecycle.State.STARTED
                val flow = LifecycleFlows.flowWithLifecycle(state, lifecycle, started)
                // label is set before collect so that a resume after suspension lands in branch 1.
                label = 1
                val collector = FlowCollectors.discarding
                var collected = flow.collect(CollectorAdapter(10, collector, action as suspend (Any?) -> Unit), this)
                // Any return other than COROUTINE_SUSPENDED is normalised to Unit. Only the
                // suspension marker goes back to the caller, which then waits for a resume.
                if (collected !== COROUTINE_SUSPENDED) {
                    collected = Unit
                }
                if ((if (collected !== COROUTINE_SUSPENDED) Unit else collected) === suspended) {
                    return suspended
                }
            }
            // Collection normally ends only when the flow completes or the coroutine is cancelled.
            // A cancellation arrives here as a failure and is rethrown.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}

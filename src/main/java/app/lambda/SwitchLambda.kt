@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR", "EXPOSED_PARAMETER_TYPE")

package app.lambda

import android.content.Context
import android.graphics.Rect
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.compose.foundation.text.selection.Selection
import androidx.work.impl.WorkDatabase
import java.io.File
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.UUID
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Lambda
import kotlin.ranges.IntRange

// Several lambdas share this class; caseIndex selects the body that invoke() runs.
class SwitchLambda : Lambda<Any?>, Function0<Any?> {
    val caseIndex: Int
    val firstArg: Any?
    val secondArg: Any?

    constructor(caseIndex: Int, firstArg: Any?, secondArg: Any?) : super(0) {
        this.caseIndex = caseIndex
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * This constructor always selects case 27; flag is not stored.
     */
    constructor(target: p3.n_2, item: p3.l_2, flag: Boolean) : super(0) {
        this.caseIndex = 27
        this.firstArg = target
        this.secondArg = item
    }

    /**
     * Cases 11 and 12 return this value unchanged when no position can be computed.
     */
    override fun invoke(): Any? {
        // packed offset whose two float halves are both NaN
        var packedOffset = 9205357640488583168L
        var text: N0.f_2? = null
        var result: Any? = null
        // Only the case 5 loop uses this counter.
        var index = 0
        when (caseIndex) {
            0 -> {
                val value = (firstArg as T.E_2).getValue() as B.z_2
                val owner = secondArg as B.d_2
                val rangeState = A.m0_2((owner.c.f as A.S_2).getValue() as IntRange, value)
                return B.B_2(owner, value, rangeState)
            }
            1 -> {
                val bounds = firstArg as l0.d_2?
                if (bounds != null) {
                    result = bounds
                } else {
                    var node: E0.i0_2? = secondArg as E0.i0_2
                    // A node whose S0().w flag is false counts as absent, giving a null result.
                    if (!node!!.S0().w) node = null
                    if (node != null) {
                        result = l0.e_2.c(0L, b4.f_2.N(node.c))
                    }
                }
                return result
            }
            2 -> {
                val delegate = firstArg as E0.Q_2
                val outer = delegate.a().y
                var scope: C0.T_2? = outer?.s
                // When the outer node has no scope, the one from E0.L.a(delegate.a) is used.
                if (scope == null) {
                    scope = (E0.L.a(delegate.a) as F0.A_2).getPlacementScope()
                }
                val placement = secondArg as E0.O_2
                val layerBlock = placement.K
                // Both branches place identically; only the layer block passed to n0 differs.
                if (layerBlock == null) {
                    val placeable = delegate.a()
                    val position = placement.L_2
                    val zIndex = placement.M
                    scope.a(placeable)
                    placeable.n0(Z0.h_2.c(position, placeable.e), zIndex, null)
                } else {
                    val placeable = delegate.a()
                    val position = placement.L_2
                    val zIndex = placement.M
                    scope.a(placeable)
                    placeable.n0(Z0.h_2.c(position, placeable.e), zIndex, layerBlock)
                }
                return Unit
            }
            3 -> {
                val function = (firstArg as E0.t0_2).a.i()
                if (function != null) {
                    val node = secondArg as E0.U_2
                    function.invoke(E0.T_2(node))
                }
                return Unit
            }
            4 -> {
                val newValue = firstArg as T0.A_2
                val state = secondArg as T.b0_2
                val selection = (state.getValue() as T0.A_2).b
                // Writes only when b or c differs, so an identical value never triggers a state
                // write.
                if (!N0.G_2.a(newValue.b, selection)) {
                    state.setValue(newValue)
                } else {
                    val composition = (state.getValue() as T0.A_2).c
                    if (newValue.c != composition) {
                        state.setValue(newValue)
                    }
                }
                return Unit
            }
            5 -> {
                val cache = firstArg as F.Y0_2?
                var resolved: N0.f_2?
                if (cache != null) {
                    // With no transforms, the stored c is reused. Otherwise the transforms run in
                    // list order on a builder seeded from a.
                    val transforms = cache.d
                    if (transforms.isEmpty()) {
                        resolved = cache.c
                    } else {
                        val builder = N0.c_2()
                        builder.b(cache.a)
                        val scope = F.w0_2(builder)
                        val size = transforms.size
                        while (index < size) {
                            (transforms[index] as Function1<Any?, Any?>).invoke(scope)
                            index++
                        }
                        resolved = builder.e()
                    }
                    // The result is cached even when null, and in that case secondArg is returned
                    // instead.
                    cache.c = resolved
                    if (resolved != null) {
                        return resolved
                    }
                }
                // Also reached when cache is null.
                resolved = secondArg as N0.f_2?
                return resolved
            }
            6 -> {
                val state = firstArg as F.l0_2
                val action = (secondArg as T0.o_2).d
                val imeAction = T0.n_2(action)
                state.u.invoke(imeAction)
                // Returns true regardless of what the action callback does.
                return true
            }
            7 -> {
                val state = firstArg as F.l0_2
                if (!state.b()) {
                    (secondArg as k0.o_2).b()
                } else {
                    val controller = state.c
                    if (controller != null) {
                        (controller as F0.w0_2).b()
                    }
                }
                // Returns true whichever branch ran, including when controller is null.
                return true
            }
            8 -> return F0.A_2.d(firstArg as F0.A_2, secondArg as KeyEvent)
            9 -> {
                val composeView = firstArg as F0.A_2
                val group: ViewGroup = composeView.`getAndroidViewsHandler$ui_release`()
                val holder = secondArg as c1.p_2
                // The view is detached first, then both holder maps are cleared: the
                // holder-to-node entry is removed and the node it returned is used as the key for
                // the reverse map.
                group.removeViewInLayout(holder)
                val layoutNodeToHolder: HashMap<E0.I_2, c1.i> =
                    composeView.`getAndroidViewsHandler$ui_release`().getLayoutNodeToHolder()
                val androidViewsHandler = composeView.`getAndroidViewsHandler$ui_release`()
                val holderToLayoutNode = androidViewsHandler.getHolderToLayoutNode()
                val removedNode = holderToLayoutNode.remove(holder)
                layoutNodeToHolder.remove(removedNode)
                holder.setImportantForAccessibility(0)
                return Unit
            }
            10 -> {
                val observation = firstArg as F0.Z0_2
                val horizontal = observation.e
                val vertical = observation.f
                val oldX = observation.c
                val oldY = observation.d
                // Each delta is taken against the value stored on the previous run. While that
                // value is null the delta is 0, so a first run only records the values.
                val deltaX = if (horizontal != null && oldX != null)
                    ((horizontal.a as Function0<*>).invoke() as Number).toFloat() - oldX else 0.0f
                val deltaY = if (vertical != null && oldY != null)
                    ((vertical.a as Function0<*>).invoke() as Number).toFloat() - oldY else 0.0f
                if (deltaX != 0.0f || deltaY != 0.0f) {
                    val nodeId = observation.a
                    val delegate = secondArg as F0.P_2
                    val virtualId = delegate.E(nodeId)
                    val focusedNode = delegate.t().c(delegate.n) as F0.b1_2?
                    if (focusedNode != null) {
                        // An IllegalStateException here is swallowed, so invalidation and the
                        // updates below still run.
                        try {
                            val nodeInfo = delegate.o_3
                            if (nodeInfo != null) {
                                val rect: Rect = delegate.k(focusedNode)
                                nodeInfo.a.setBoundsInScreen(rect)
                            }
                        } catch (e: IllegalStateException) {
                            // ignored
                        }
                    }
                    delegate.d.invalidate()
                    val scrolledNode = delegate.t().c(virtualId) as F0.b1_2?
                    if (scrolledNode != null) {
                        val semanticsNode: L0.p_2? = scrolledNode.a
                        if (semanticsNode != null) {
                            val layoutNode: E0.I_2? = semanticsNode.c
                            if (layoutNode != null) {
                                if (horizontal != null) {
                                    delegate.q.i(virtualId, horizontal)
                                }
                                if (vertical != null) {
                                    delegate.r.i(virtualId, vertical)
                                }
                                delegate.A(layoutNode)
                            }
                        }
                    }
                }
                // Stored only after the deltas are compared, so the next run measures from these
                // values.
                if (horizontal != null) {
                    observation.c = (horizontal.a as Function0<*>).invoke() as Float?
                }
                if (vertical != null) {
                    observation.d = (vertical.a as Function0<*>).invoke() as Float?
                }
                return Unit
            }
            11 -> {
                val containerSize = ((secondArg as T.b0_2).getValue() as Z0.j_2).a
                val manager = firstArg as J.Y_2
                val selection = manager.e()
                if (selection != null) {
                    val handle = manager.c()
                    // A null handle maps to -1, which returns the default packedOffset.
                    val mapped = if (handle == null) -1 else J.Z_2.`$SwitchMap$F$Z_2`[handle.ordinal]
                    if (mapped != -1) {
                        if (mapped != 1) {
                            if (mapped != 2) {
                                // Mapping 3 is rejected with an explicit message, and any mapping
                                // outside 1 to 3 throws NoWhenBranchMatchedException.
                                if (mapped != 3) throw NoWhenBranchMatchedException()
                                throw IllegalStateException("SelectionContainer does not support cursor")
                            }
                            // Mapping 1 measures from selection.a and mapping 2 from selection.b.
                            packedOffset = J.a0_2.b(manager, containerSize, (selection as Selection).b)
                        } else {
                            packedOffset = J.a0_2.b(manager, containerSize, (selection as Selection).a)
                        }
                    }
                }
                return l0.c_2(packedOffset)
            }
            12 -> {
                val containerSize = ((secondArg as T.b0_2).getValue() as Z0.j_2).a
                val manager = firstArg as J.n0_2
                val dragPosition = manager.g()
                if (dragPosition != null) {
                    val fieldState = manager.d
                    if (fieldState != null) {
                        text = fieldState.a.a
                        result = text
                    }
                    // text is non-null here because result is set only together with it.
                    if (result != null && text!!.a.length != 0) {
                        val handle = manager.o.getValue() as F.Z_2?
                        val mapped = if (handle == null) -1 else J.q0_2.`$SwitchMap$F$Z_2`[handle.ordinal]
                        if (mapped != -1) {
                            val rawOffset: Long
                            if (mapped != 1 && mapped != 2) {
                                if (mapped != 3) throw NoWhenBranchMatchedException()
                                // Takes the low 32 bits of the packed pair: with b equal to (5 shl
                                // 32) or 9, this gives 9 and the branch below gives 5.
                                rawOffset = manager.j().b and 0xffffffffL
                            } else {
                                rawOffset = manager.j().b shr 32
                            }
                            val offset = rawOffset.toInt()
                            val layoutState = manager.d
                            if (layoutState != null) {
                                val layoutResult: F.V0_2? = layoutState.d()
                                if (layoutResult != null) {
                                    val textState = manager.d
                                    if (textState != null) {
                                        val currentText = textState.a.a
                                        if (currentText != null) {
                                            // Clamps the mapped offset to the text length, so an
                                            // offset past the end lands on the last character.
                                            val transformed = manager.b.b(offset).coerceIn(0, currentText.a.length)
                                            val dragX = l0.c_2.d(layoutResult.d(dragPosition.a))
                                            val layout = layoutResult.a
                                            val line = layout.f(transformed)
                                            val lineStart = layout.g(line)
                                            val lineEnd = layout.h(line)
                                            // min/max is used because the line's start coordinate
                                            // is not guaranteed to be below its end.
                                            val clampedX = dragX.coerceIn(
                                                Math.min(lineStart, lineEnd),
                                                Math.max(lineStart, lineEnd)
                                            )
                                            // Keeps the offset when containerSize is zero, or when
                                            // the drag sits within half the width of the clamped
                                            // point. A width of 200 allows 100, so dragX 350
                                            // clamped to 220 (distance 130) leaves packedOffset
                                            // unchanged.
                                            if (Z0.j_2.a(containerSize, 0L) ||
                                                !(Math.abs(dragX - clampedX) > (containerSize shr 32).toInt() / 2)
                                            ) {
                                                val paragraph = layout.b
                                                val lineTop = paragraph.d(line)
                                                // The y value is the midpoint between d(line) and
                                                // b(line): values 40 and 60 give 50.
                                                packedOffset = w0.c_2.k(
                                                    clampedX,
                                                    (paragraph.b(line) - lineTop) / 2 + lineTop
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return l0.c_2(packedOffset)
            }
            13 -> {
                val dragState = firstArg as b4.q_2
                val scope = dragState.o as K.q_2
                val anchors = dragState.h()
                val target = secondArg
                val position = anchors.c(target)
                // A NaN position means target has no anchor; only v(target) runs then.
                if (!position.isNaN()) {
                    val owner = scope.a
                    (owner.k as T.f0_2).j(position)
                    (owner.l as T.f0_2).j(0.0f)
                    dragState.w(null)
                }
                dragState.v(target)
                return Unit
            }
            14 -> {
                val source = firstArg as M3.b_2
                val update = secondArg as U1.p_2
                (source.c as N3.a_2).a(update)
                return Unit
            }
            15 -> {
                val manager = firstArg as I6.d_2
                val listener = secondArg as M6.e_2
                // Locks are taken in the order manager, then registry; other code holding both
                // must use the same order to avoid deadlock.
                synchronized(manager) {
                    val registry = manager.b
                    synchronized(registry) {
                        registry.a.d("unregisterListener")
                        registry.d.remove(listener)
                        registry.a()
                    }
                }
                return Unit
            }
            16 -> {
                val navState = (firstArg as N.i).b()
                val entry = (secondArg as T.b0_2).getValue() as p3.l_2?
                navState.e(entry!!, false)
                return Unit
            }
            17 -> {
                val context = firstArg as Context
                val name = (secondArg as N1.b_2).a
                val fileName = name + ".preferences_pb"
                // The name "settings" resolves to filesDir/datastore/settings.preferences_pb under
                // the application context.
                return File(context.getApplicationContext().getFilesDir(), "datastore/" + fileName)
            }
            18 -> {
                val sheetState = firstArg as P.o1_2
                // The block is launched only when the predicate accepts PartiallyExpanded; the
                // case returns true either way.
                if ((sheetState.b.e as Function1<Any?, Any?>).invoke(P.p1_2.PartiallyExpanded) as Boolean) {
                    val block = P.J0_2(sheetState, null)
                    i9.J_2.q(secondArg as n9.c_2, null, null, block, 3)
                }
                return true
            }
            19 -> {
                val holder = secondArg as P.X_2
                val current = holder.a
                val value = firstArg as P.v1_2
                // Removes the value's items and calls c() only when the value changes.
                if (value != current) {
                    holder.b.removeAll(P.r1_2(value, 1))
                    val scope: T.s0_2? = holder.c
                    if (scope != null) {
                        scope.c()
                    }
                }
                return Unit
            }
            20 -> {
                val dragState = firstArg as b4.q_2
                val scope = dragState.o as R.t_2
                val anchors: R.D_2 = dragState.i()
                val target = secondArg
                val position = anchors.c(target)
                // A NaN position means target has no anchor; only v(target) runs then.
                if (!position.isNaN()) {
                    val owner = scope.a
                    (owner.k as T.f0_2).j(position)
                    (owner.l as T.f0_2).j(0.0f)
                    dragState.w(null)
                }
                dragState.v(target)
                return Unit
            }
            21 -> {
                val set: o.Z_2 = firstArg as o.O_2
                val elements = set.b
                val metadata = set.a
                val lastGroup = metadata.size - 2
                // A metadata array of fewer than two words gives a negative lastGroup, so nothing
                // is visited.
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var word = metadata[group]
                        // Skips a group whose eight control bytes all have the high bit set and
                        // the low bit clear, since such a group has no occupied slot to visit.
                        if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // The last group scans 7 slots and every earlier group scans 8: with
                            // metadata.size 3, lastGroup is 1, so group 0 scans 8 slots and group
                            // 1 scans 7.
                            val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                            var slot = 0
                            while (slot < slotCount) {
                                // a control byte below 0x80 marks an occupied slot
                                if ((word and 0xffL) < 128L) {
                                    // Each group covers eight slots, so slot 3 of group 2 reads
                                    // element 19.
                                    val element = elements[(group shl 3) + slot]
                                    (secondArg as T.u_2).y(element)
                                }
                                // Shifts the next slot's control byte into the low byte for the
                                // check above.
                                word = word shr 8
                                slot++
                            }
                            // Only the last group scans fewer than 8 slots, so this ends the loop
                            // after that group.
                            if (slotCount != 8) break
                        }
                        if (group == lastGroup) break
                        group++
                    }
                }
                return Unit
            }
            22 -> {
                S3.A_2.a()
                val tracker = firstArg as X3.g_2
                val networkCallback = secondArg as X3.e_2
                tracker.a.unregisterNetworkCallback(networkCallback)
                return Unit
            }
            23 -> {
                val tracker = (firstArg as Y3.c_2).a
                val listener = secondArg as Y3.a_2
                synchronized(tracker.c) {
                    val removed = (tracker.e as LinkedHashSet<Any?>).remove(listener)
                    // f() runs only when this removal empties the set, so removing an absent
                    // listener never triggers it.
                    if (removed && (tracker.e as LinkedHashSet<Any?>).isEmpty()) {
                        tracker.f()
                    }
                }
                return Unit
            }
            24 -> {
                val owner = firstArg as androidx.lifecycle.v_2
                // The callback runs only when this check against RESUMED passes; otherwise nothing
                // happens.
                val isAtLeast = owner.j().j().a(androidx.lifecycle.q_2.RESUMED)
                if (isAtLeast) {
                    (secondArg as Function0<*>).invoke()
                }
                return Unit
            }
            25 -> {
                val workManager = firstArg as T3.t_2
                val database: WorkDatabase = workManager.j
                // The database step runs before T3.j_2.b is called with the manager's i, j and l.
                database.o(D2.A_2(10, workManager, secondArg as UUID))
                T3.j_2.b(workManager.i, workManager.j, workManager.l)
                return Unit
            }
            26 -> {
                (firstArg as j0.c_2).A.invoke(secondArg as j0.d_2)
                return Unit
            }
            27 -> {
                val entry = secondArg as p3.l_2
                (firstArg as p3.n_2).d(entry)
                return Unit
            }
            else -> {
                (firstArg as q3.o_2).f(secondArg as p3.l_2, false)
                return Unit
            }
        }
    }
}

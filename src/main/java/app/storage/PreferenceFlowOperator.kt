/*
 * Wraps a downstream collector for one preference, with kind choosing how values pass: kind 0
 * forwards only the preference key or null, and any other kind ignores the value and emits the
 * preference's current stored value.
 */
package app.storage

import kotlinx.coroutines.flow.FlowCollector


@Suppress("UNCHECKED_CAST")
class PreferenceFlowOperator(private val upstream: FlowCollector<Any?>, val preference: Preference<*>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> if (value == preference.key || value == null) {
                upstream.emit(value)
            }
            else/*1*/-> upstream.emit(Preference.read(preference.store, preference.key, preference.default))
        }
    }
}

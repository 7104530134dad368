/*
 * Answers the name, kind, element count and per-element queries of SerialDescriptor by forwarding
 * each of them to the descriptor that deferred produces.
 */
package json

import kotlinx.serialization.descriptors.SerialDescriptor

/** A descriptor read from [deferred] only when first used, so descriptors may name each other. */
class DeferredDescriptor(deferred: () -> SerialDescriptor) : SerialDescriptor {
    /**
     * lazy, in its default synchronized mode, calls deferred at most once successfully, on the
     * first forwarded query, and caches the result; if deferred throws, the next access tries
     * again.
     */
    private val original by lazy(deferred)

    override val serialName get() = original.serialName
    override val kind get() = original.kind
    override val elementsCount get() = original.elementsCount

    override fun getElementName(index: Int) = original.getElementName(index)
    override fun getElementIndex(name: String) = original.getElementIndex(name)
    override fun getElementAnnotations(index: Int) = original.getElementAnnotations(index)
    override fun getElementDescriptor(index: Int) = original.getElementDescriptor(index)
    override fun isElementOptional(index: Int) = original.isElementOptional(index)
}

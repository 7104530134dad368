package destinations

import android.os.Bundle
import app.core.navigation.CoreDestination
import navspec.NavTypeMap

/** A screen destination whose argument reader is decodeArguments and whose style is typeMap. */
interface Destination : CoreDestination<Any?> {
    val name: String
    val typeMap: NavTypeMap

    fun decodeArguments(bundle: Bundle?): Any?

    override val routeName: String get() = name
    override val navType: NavTypeMap get() = typeMap

    override fun argsFrom(bundle: Bundle?): Any? = decodeArguments(bundle)
}

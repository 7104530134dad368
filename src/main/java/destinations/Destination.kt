package destinations

import android.os.Bundle
import app.core.navigation.CoreDestination
import com.ramcosta.composedestinations.spec.DestinationStyle

/** A screen destination whose argument reader is decodeArguments and whose style is typeMap. */
interface Destination : CoreDestination<Any?> {
    val name: String
    val typeMap: DestinationStyle

    fun decodeArguments(bundle: Bundle?): Any?

    override val routeName: String get() = name
    override val navType: DestinationStyle get() = typeMap

    override fun argsFrom(bundle: Bundle?): Any? = decodeArguments(bundle)
}

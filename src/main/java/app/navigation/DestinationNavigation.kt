package app.navigation

import android.os.Bundle
import app.core.navigation.CoreDestination
import com.ramcosta.composedestinations.spec.DestinationStyle

/** A screen destination; each object names its style and argument reader under one of two names. */
interface DestinationNavigation : CoreDestination<Any?> {
    val name: String
    val routePattern: String
    val style: DestinationStyle get() = navType
    val directionRoute: String get() = routePattern

    override val routeName: String get() = name
    override val route: String get() = routePattern
    override val navType: DestinationStyle get() = style

    fun fromBundleFn(bundle: Bundle?): Any? = argsFrom(bundle)

    override fun argsFrom(bundle: Bundle?): Any? = fromBundleFn(bundle)
}

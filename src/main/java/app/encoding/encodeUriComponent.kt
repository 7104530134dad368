/*
 * Encodes a string for use inside a navigation route, through Compose Destinations' encoder.
 */
package app.encoding

import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

fun encodeUriComponent(value: String): String = encodeForRoute(value)

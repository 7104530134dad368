/*
 * Offers a value to this producer's channel without suspending; true means the channel took it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.progress

import com.google.android.play.core.ktx.tryOffer
import kotlinx.coroutines.channels.ProducerScope

fun ProducerScope<Any?>.launchProgress(value: Any?): Boolean = tryOffer(value)

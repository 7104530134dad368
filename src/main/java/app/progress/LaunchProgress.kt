@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.progress

import app.channels.ChannelScope
import com.google.android.play.core.ktx.tryOffer

fun ChannelScope.launchProgress(value: Any?): Boolean = tryOffer(value)

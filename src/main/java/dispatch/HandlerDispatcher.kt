package dispatch

import android.os.Handler
import kotlinx.coroutines.android.HandlerDispatcher

/** The handler the dispatcher posts to (HandlerContext keeps it private). */
val HandlerDispatcher.handler: Handler
    get() = javaClass.getDeclaredField("handler").apply { isAccessible = true }.get(this) as Handler

@file:OptIn(InternalComposeApi::class)

package android.support.v4.media.session

import android.os.Parcel
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.material3.Text
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import app.common.EventSource

object b_2 {
    /** Guava's Strings.lenientFormat: each %s takes the next argument, and arguments left over are listed in brackets. */
    @JvmStatic
    fun D(template: String?, vararg args: Any?): String = com.google.common.base.Strings.lenientFormat(template, *args)

    /** Two packed inline-class values (such as LineBreak's strategy) are equal. */
    @JvmStatic
    fun w(a: Int, b: Int): Boolean = a == b

    /** A parcel holding [bytes], read from the start. */
    @JvmStatic
    fun L(bytes: ByteArray): Parcel {
        val parcel = Parcel.obtain()
        parcel.unmarshall(bytes, 0, bytes.size)
        parcel.setDataPosition(0)
        return parcel
    }

    /** Whether the screen is compact: under 700 dp tall. */
    @JvmStatic
    @Composable
    fun C(): Boolean = LocalConfiguration.current.screenHeightDp < 700

    /** C() in compiled form. */
    @JvmStatic
    fun C(composer: Composer): Boolean = composer.consume(LocalConfiguration).screenHeightDp < 700

    /** stringResource(id) in compiled form: the string, read again when the configuration changes. */
    @JvmStatic
    fun J(id: Int, composer: Composer): String {
        composer.consume(LocalConfiguration)
        return composer.consume(LocalContext).resources.getString(id)
    }

    /** The view's pooling-container listener holder (PoolingContainer's own, made on first use). */
    @JvmStatic
    fun A(view: View): Any = Class.forName("androidx.customview.poolingcontainer.PoolingContainer")
        .getDeclaredMethod("getPoolingContainerListenerHolder", View::class.java)
        .apply { isAccessible = true }
        .invoke(null, view)!!

    /** stringResource(id, *args) in compiled form. */
    @JvmStatic
    fun K(id: Int, args: Array<Any?>, composer: Composer): String {
        composer.consume(LocalConfiguration)
        return composer.consume(LocalContext).resources.getString(id, *args)
    }

    /** The veltenix screen with its navigator; a placeholder naming the screen until its feature slice lands. */
    @JvmStatic
    @Composable
    fun n(viewModel: EventSource) = Text("veltenix_screen")
}

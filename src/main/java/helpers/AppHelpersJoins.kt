/*
 * The suppressed visibility checks let this read Snapshot's internal readObserver. content runs a
 * destination's screen from compiled code by casting the composable block to its (Composer, Int)
 * form and invoking it with 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package helpers

import android.content.SharedPreferences
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import crashreport.CrashReporter
import navargs.ConsentKey
import navargs.ConsentKeyStore

// Library and app members under the names AppHelpers calls them by.

fun Snapshot.readObserver(): ((Any) -> Unit)? = readObserver

val ConsentKey.uniqueKey: String get() = uuid

val ConsentKeyStore.preferences: SharedPreferences? get() = sharedPreferences

/** DestinationSpec.Content in compiled form: the destination's screen in [scope]. */
fun DestinationSpec<*>.content(scope: DestinationScope<*>, composer: Composer) {
    // A star-projected spec cannot take the scope for Content, so both are cast to Any? type
    // arguments, unchecked.
    val spec = this as DestinationSpec<Any?>
    // with(spec) gives Content its spec as dispatch receiver, with the scope as extension
    // receiver.
    val block: @Composable () -> Unit = { with(spec) { (scope as DestinationScope<Any?>).Content() } }
    (block as (Composer, Int) -> Unit)(composer, 0)
}

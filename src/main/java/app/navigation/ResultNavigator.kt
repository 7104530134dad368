package app.navigation

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.OpenResultRecipient

/** A screen's way back (compose-destinations' result back navigator) and the results of the screens it opened. */
class ResultNavigator(private val back: results.ResultNavigator, private val recipient: OpenResultRecipient<Any?>) {
    fun navigateBack() = back.navigateBack()

    @Composable
    fun ObserveResult(callback: (Any?) -> Unit) = recipient.onNavResult { if (it is NavResult.Value) callback(it.value) }
}

package app.navigation

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.OpenResultRecipient
import com.ramcosta.composedestinations.result.ResultBackNavigator

/** A screen's way back (compose-destinations' result back navigator), its way on, and the results of the screens it opened. */
class ResultNavigator(
    private val back: ResultBackNavigator<Any?>,
    private val recipient: OpenResultRecipient<Any?>,
    private val navigator: DestinationsNavigator,
) {
    fun navigateBack() = back.navigateBack()

    fun navigateBack(result: Any?) = back.navigateBack(result)

    fun navigate(route: String) = navigator.navigate(route)

    @Composable
    fun ObserveResult(callback: (Any?) -> Unit) = recipient.onNavResult { if (it is NavResult.Value) callback(it.value) }
}

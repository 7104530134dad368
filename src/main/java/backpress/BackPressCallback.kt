package backpress

import androidx.activity.OnBackPressedCallback

/** The enabled callback that addCallback(owner) { } makes: hands itself to [onBackPressed]. */
class BackPressCallback(private val onBackPressed: (Any?) -> Unit) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        onBackPressed(this)
    }
}

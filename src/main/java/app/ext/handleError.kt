package app.ext

import android.content.Context
import android.widget.Toast

/** Shows [message] as an error to the user. */
fun Context.handleError(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

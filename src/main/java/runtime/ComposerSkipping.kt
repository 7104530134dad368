/*
 * Reads whether the composer is skipping, as an extension call.
 */
package runtime

import androidx.compose.runtime.Composer

fun Composer.isSkipping(): Boolean = skipping


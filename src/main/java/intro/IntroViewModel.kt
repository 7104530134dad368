/*
 * Declares a view model with no state or logic of its own.
 */
package intro

import androidx.lifecycle.ViewModel

class IntroViewModel : ViewModel()

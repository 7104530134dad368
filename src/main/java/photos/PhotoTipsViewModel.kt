/*
 * A ViewModel with no state or methods of its own.
 */
package photos

import androidx.lifecycle.ViewModel

class PhotoTipsViewModel : ViewModel()

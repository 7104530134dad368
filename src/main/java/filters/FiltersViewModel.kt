package filters

import androidx.lifecycle.ViewModel

/** The filters screen's view model; the screen reads nothing from it yet. */
class FiltersViewModel : ViewModel()

/** The filters screen's navigator. */
interface FiltersNavigator

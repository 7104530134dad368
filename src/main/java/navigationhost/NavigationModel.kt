package navigationhost

import androidx.lifecycle.ViewModel

/** The view model of the navigation screen (ui.ScreenContents.NavigationScreen); it holds nothing of its own. */
class NavigationModel : ViewModel()

package result

import analytics.Analytics
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.storage.RateAppPrefs
import com.google.android.material.datepicker.c_2
import saver.GallerySaver
import veltenix.VeltenixRepository

class ResultViewModel(
    val savedStateHandle: SavedStateHandle,
    val gallerySaver: GallerySaver,
    val veltenixRepository: VeltenixRepository,
    val rateAppPrefs: RateAppPrefs,
    val fileStore: c_2,
    val analytics: Analytics,
) : ViewModel()

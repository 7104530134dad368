package app.photoresult.state

import app.model.PhotoAnalysis
import mvi.UiState

/** The photo-result screen: the analysis of the photo, once it is there. */
data class PhotoResultState(val analysis: PhotoAnalysis? = null) : UiState

/*
 * A view model that keeps its saved state handle and the config sync it was given.
 */
package sync

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class SyncViewModel(val savedStateHandle: SavedStateHandle, val syncManager: ConfigSync) : ViewModel()

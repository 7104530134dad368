/*
 * Draws the profiles section as a function object: the holder invokes it with the section's state
 * and a composer, and it composes the matching UI in place. Every tap leaves as an event object
 * through the single listener, so the caller decides how a retry, the lock button or a chosen
 * profile is handled.
 */
package profileitems

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.event.Content
import app.ui.event.ErrorState
import app.ui.event.LoadingState
import app.ui.event.LockButtonClicked
import app.ui.event.ProfileClicked
import app.ui.event.ProfilesRetryClicked
import helpers.AppHelpers
import profiles.ProfileList
import profiles.SelectableProfile
import veltenix.app.R

/**
 * The profiles section's content for its state (kind 0): a progress indicator while loading, a
 * retry text on error, else the lock button ([active] when set) and one item per profile. Clicks
 * go to [actionListener].
 */
class ProfileItemContent(private val kind: Int, private val actionListener: (Any?) -> Unit, private val active: Boolean) :
    (Any?, Composer, Int) -> Unit {
    /**
     * The state is cast to ProfileList, so any other type throws ClassCastException when the
     * content composes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: Any?, composer: Composer, changed: Int) {
        // The composable lambda is called below as a function of composer and change flags, so it
        // composes into the caller's composition.
        val content: @Composable () -> Unit = {
            when (val section = state as ProfileList) {
                // The 100 dp box matches the items' size, so the spinner takes their place.
                LoadingState -> Box(Modifier.size(100.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                ErrorState -> Text(
                    stringResource(R.string.settings_profiles_retry),
                    Modifier.clickable { actionListener(ProfilesRetryClicked) },
                )
                is Content -> LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    // The lock button always comes first in the row, ahead of the profiles.
                    item { AppHelpers.LockButton(0, currentComposer, Modifier.size(100.dp), { actionListener(LockButtonClicked) }, active) }
                    // Each profile is wrapped with selected false, so no item here shows as
                    // chosen, and its tap sends ProfileClicked with that profile.
                    items(section.profiles) { profile ->
                        AppHelpers.ProfileItem(
                            SelectableProfile(profile, false), { actionListener(ProfileClicked(profile)) }, Modifier.size(100.dp),
                            currentComposer, 0,
                        )
                    }
                }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

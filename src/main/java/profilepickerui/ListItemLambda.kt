package profilepickerui

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.shared.AppUtils
import design.OptionItem
import helpers.AppHelpers
import options.OptionClick
import profiles.SelectableProfile

/**
 * A lazy item, by kind: 0 a selectable profile (AppHelpers.ProfileItem; a tap hands its profile to [onAction]),
 * 1 an option (AppUtils.OptionButton; a tap picks it through [onAction]).
 */
class ListItemLambda(val items: List<*>, val kind: Int, val onAction: (Any?) -> Any?) : (Any?, Int, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) {
        val item = items[index]
        if (kind == 1) {
            AppUtils.OptionButton(item as OptionItem, OptionClick({ onAction(it) }, item, 1), Modifier, composer, 0)
        } else {
            val profile = item as SelectableProfile
            AppHelpers.ProfileItem(profile, { onAction(profile.profile) }, Modifier.size(120.dp), composer, 0)
        }
    }
}

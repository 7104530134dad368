/*
 * Draws a fixed 72dp rounded card with an option's icon, its title and a caption taken from a
 * string resource. The whole card calls onClick.
 */
package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors
import uimodel.OptionCardModel

/** A 72dp option button: the option's icon, then its title over its caption; a tap calls [onClick]. */
@Composable
fun OptionCard(model: OptionCardModel, onClick: () -> Unit, modifier: Modifier) {
    // clip comes before background and clickable, so the fill and the ripple both follow the 16dp
    // corners. AppColors.surface holds Color's packed bits as a Long, which toULong turns into the
    // colour.
    Row(
        modifier.height(72.dp).clip(RoundedCornerShape(16.dp)).background(Color(AppColors.surface.toULong()))
            .clickable(onClick = onClick).padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is 40dp with no content description.
        Image(painterResource(model.iconRes), null, Modifier.size(40.dp))
        Spacer(Modifier.width(16.dp))
        Column {
            // The title is already text. The caption below is a string resource id that is
            // resolved here.
            Text(model.title, color = Color(AppColors.textPrimary.toULong()), fontSize = 18.sp, fontWeight = FontWeight.Bold)
            // secondaryText is already a Color and needs no conversion.
            Text(stringResource(model.text.id), color = AppColors.secondaryText, fontSize = 14.sp)
        }
    }
}

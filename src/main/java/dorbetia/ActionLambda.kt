/*
 * Bundles many small one-argument functions into a single class and picks the behaviour by the
 * kind code fixed at construction. Each call casts its argument to the type that kind expects. It
 * then returns a changed copy of a UI state, pulls out an id, draws on a DrawScope or sets a
 * navigation argument's type. The kind never changes, so one instance always performs the same
 * action.
 */
package dorbetia

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import androidx.navigation.NavArgumentBuilder
import chooseprofile.ChooseProfileState
import chooseprofile.ProfileItem
import chooseprofile.SelectOff
import chooseprofile.SelectOn
import choosephotos.intent.ChoosePhotosState
import navtypes.BooleanNavType
import photo.PhotoState
import photolist.ItemState
import progress.ProgressState
import uitext.TextResource

class ActionLambda(val kind: Int) : (Any?) -> Any? {
    /**
     * Any kind outside 0 to 28 falls to the else branch. An argument of the wrong type throws
     * ClassCastException at the cast, since no branch checks the type first.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        // Builds a new PhotoState instead of copying, so only photoUri carries over. The text is
        // replaced by a fixed resource and the flag by false.
        0 -> PhotoState((arg as PhotoState).photoUri, TextResource(2131820584), false)
        // Kinds 1 and 3 give the same result, and so do kinds 2 and 4: one sets a fixed progress
        // text, the other clears it to null.
        1 -> (arg as ChoosePhotosState).run { copy(progressText = TextResource(2131820672)) }
        2 -> (arg as ChoosePhotosState).run { copy(progressText = null) }
        3 -> (arg as ChoosePhotosState).run { copy(progressText = TextResource(2131820672)) }
        4 -> (arg as ChoosePhotosState).run { copy(progressText = null) }
        // Kinds 5 and 8 ignore their argument and return Unit.
        5 -> Unit
        // Kinds 6 and 20 map a list item to the id of the photo or profile it wraps.
        6 -> (arg as ItemState).photo.id
        // Resets the progress data to zero and keeps the other ProgressState fields.
        7 -> (arg as ProgressState).copy(data = 0f)
        8 -> Unit
        // Corner brackets drawn at the four corners of the frame
        9 -> (arg as DrawScope).run {
            // Sizes scale with the canvas. On a 100 by 200 pixel area each bracket arm ends 30
            // pixels from its corner, because lineSize is 30 percent of the smaller side.
            val strokeWidth = 2f.dp.toPx()
            val lineSize = size.minDimension * 0.3f
            // The corner value is each joint's radius. Arcs use a box twice this size, so straight
            // arms start corner pixels from the edge and meet the arc ends.
            val corner = 4.dp.toPx()
            val paint = Color.White
            drawLine(paint, Offset(0f, corner), Offset(0f, lineSize), strokeWidth, cap = StrokeCap.Round)
            drawLine(paint, Offset(corner, 0f), Offset(lineSize, 0f), strokeWidth, cap = StrokeCap.Round)
            // Each corner draws a vertical arm, a horizontal arm and a quarter arc. Start angles
            // and sweep signs vary so each arc covers the quarter of its box facing the outer
            // corner.
            drawArc(paint, 180f, 90f, false, size = Size(corner * 2, corner * 2), style = Stroke(strokeWidth, cap = StrokeCap.Round))
            drawLine(paint, Offset(size.width, corner), Offset(size.width, lineSize), strokeWidth, cap = StrokeCap.Round)
            drawLine(paint, Offset(size.width - corner, 0f), Offset(size.width - lineSize, 0f), strokeWidth, cap = StrokeCap.Round)
            drawArc(paint, 0f, -90f, false, topLeft = Offset(size.width - corner * 2, 0f), size = Size(corner * 2, corner * 2), style = Stroke(strokeWidth, cap = StrokeCap.Round))
            drawLine(paint, Offset(0f, size.height - corner), Offset(0f, size.height - lineSize), strokeWidth, cap = StrokeCap.Round)
            drawLine(paint, Offset(corner, size.height), Offset(lineSize, size.height), strokeWidth, cap = StrokeCap.Round)
            drawArc(paint, 180f, -90f, false, topLeft = Offset(0f, size.height - corner * 2), size = Size(corner * 2, corner * 2), style = Stroke(strokeWidth, cap = StrokeCap.Round))
            drawLine(paint, Offset(size.width, size.height - corner), Offset(size.width, size.height - lineSize), strokeWidth, cap = StrokeCap.Round)
            drawLine(paint, Offset(size.width - corner, size.height), Offset(size.width - lineSize, size.height), strokeWidth, cap = StrokeCap.Round)
            drawArc(paint, 0f, 90f, false, topLeft = Offset(size.width - corner * 2, size.height - corner * 2), size = Size(corner * 2, corner * 2), style = Stroke(strokeWidth, cap = StrokeCap.Round))
        }
        // Kinds 10 to 19, 26, 28 and any unknown kind set BooleanNavType.primary, and only kind 27
        // sets secondary. The builder is changed in place and Unit is returned.
        10 -> { (arg as NavArgumentBuilder).type = BooleanNavType.primary; Unit }
        11 -> { (arg as NavArgumentBuilder).type = BooleanNavType.primary; Unit }
        12 -> { (arg as NavArgumentBuilder).type = BooleanNavType.primary; Unit }
        13 -> { (arg as NavArgumentBuilder).type = BooleanNavType.primary; Unit }
        14 -> { (arg as NavArgumentBuilder).type = BooleanNavType.primary; Unit }
        15 -> { (arg as NavArgumentBuilder).type = BooleanNavType.primary; Unit }
        16 -> { (arg as NavArgumentBuilder).type = BooleanNavType.primary; Unit }
        17 -> { (arg as NavArgumentBuilder).type = BooleanNavType.primary; Unit }
        18 -> { (arg as NavArgumentBuilder).type = BooleanNavType.primary; Unit }
        19 -> { (arg as NavArgumentBuilder).type = BooleanNavType.primary; Unit }
        20 -> (arg as ProfileItem).profile.id
        // Sets a fixed progress text, which kinds 22 and 23 both clear.
        21 -> (arg as ChooseProfileState).run { copy(progressState = TextResource(2131820706)) }
        22 -> (arg as ChooseProfileState).run { copy(progressState = null) }
        23 -> (arg as ChooseProfileState).run { copy(progressState = null) }
        // Kinds 24 and 25 turn selection mode on and off.
        24 -> (arg as ChooseProfileState).run { copy(selectState = SelectOn) }
        25 -> (arg as ChooseProfileState).run { copy(selectState = SelectOff) }
        26 -> { (arg as NavArgumentBuilder).type = BooleanNavType.primary; Unit }
        27 -> { (arg as NavArgumentBuilder).type = BooleanNavType.secondary; Unit }
        28 -> { (arg as NavArgumentBuilder).type = BooleanNavType.primary; Unit }
        else -> { (arg as NavArgumentBuilder).type = BooleanNavType.primary; Unit }
    }
}

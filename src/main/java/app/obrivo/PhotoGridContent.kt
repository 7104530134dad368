/*
 * Draws a photo with frames over its selected faces, sized to keep the photo's aspect ratio inside
 * the available space. Any kind other than 0 gives the outer content. It compares the box's
 * width-to-height ratio with the photo's, builds a centred aspect-ratio box and nests a second
 * boxWithConstraints whose content is a new PhotoGridContent of kind 0 over the same state. Kind 0
 * then runs inside that photo-shaped box, so its max width and height are the photo's on-screen
 * size. It draws either a placeholder (in preview) or the loaded image, followed by one frame per
 * selected face.
 */
@file:Suppress("OPT_IN_USAGE_ERROR")

package app.obrivo

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import app.obrivo.state.FacesState
import facehighlight.FaceOverlays
import imageloading.AsyncImages
import layout.maxHeightDp
import layout.maxWidthDp
import runtime.endNodeOrGroup
import runtime.isSkipping
import uiclip.ClipModifiers
import uigraphics.ColorValues
import uilambdas.ComposableLambdas
import uilayout.Boxes
import uilayout.ConstrainedBoxes
import uilocals.PreviewLocals
import uimodifier.Alignments
import uimodifier.ModifierRoot
import uishadow.ShadowModifiers
import uishapes.RoundedShapes

/**
 * state is read on every pass. kind picks the branch: 0 draws the photo and any other value lays
 * out the box around it.
 */
class PhotoGridContent(
    val state: FacesState,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                // Bits 0x6 of changed describe the constraints scope; when they are zero the
                // composer is asked, giving 4 if the scope changed and 2 if not.
                val constraints = p1 as BoxWithConstraintsScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or if (composer.changed(constraints)) 4 else 2
                }
                // Nothing changed and the composer may skip this group
                if ((dirty and 0x13) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // In preview the image loader is not called; a rounded placeholder box with
                    // the same 24f corners and shadow is drawn instead.
                    val isPreview = composer.consume(PreviewLocals.isPreview) as Boolean
                    if (isPreview) {
                        composer.startReplaceGroup(-595143804)
                        val f = 24f
                        Boxes.box(
                            ClipModifiers.clip(
                                ShadowModifiers.shadow(
                                    uimodifier.Backgrounds.background(
                                        androidx.compose.foundation.layout.SizeModifiers.fillMaxSize,
                                        ColorValues.placeholder,
                                        RoundedShapes.rounded(f),
                                    ),
                                    8f,
                                    RoundedShapes.rounded(f),
                                    28,
                                ),
                                RoundedShapes.rounded(f),
                            ),
                            composer,
                            0,
                        )
                        composer.endNodeOrGroup(false)
                    } else {
                        composer.startReplaceGroup(-594767371)
                        val f = 24f
                        // The shadow is applied before the clip, both with the same rounded shape,
                        // and the image fills the whole photo-shaped box.
                        AsyncImages.asyncImage(
                            state.badPhotoUri,
                            "bad photo",
                            ClipModifiers.clip(
                                ShadowModifiers.shadow(
                                    androidx.compose.foundation.layout.SizeModifiers.fillMaxSize,
                                    8f,
                                    RoundedShapes.rounded(f),
                                    28,
                                ),
                                RoundedShapes.rounded(f),
                            ),
                            null,
                            composer,
                            48,
                            4088,
                        )
                        composer.endNodeOrGroup(false)
                    }
                    // Frames are emitted after the photo, one replace group per selected face;
                    // faces that are not selected get no frame.
                    for (itemState in state.selectableFaces.filter { it.selected }) {
                        composer.startReplaceGroup(1366304271)
                        // Face bounds are used as fractions of the box. For example, left 0.25,
                        // right 0.75, top 0.1 and bottom 0.5 in a 400 x 300 dp box give a 200 x
                        // 120 dp frame offset by 100 dp and 30 dp.
                        val rect = itemState.face.bounds
                        val width = constraints.maxWidthDp()
                        val sized = androidx.compose.foundation.layout.SizeModifiers.width(
                            ModifierRoot.instance,
                            (rect.right - rect.left) * width,
                        )
                        val height = constraints.maxHeightDp()
                        // The height is applied after the width on the same modifier chain, then
                        // the offset moves the frame to the face's top-left corner.
                        FaceOverlays.faceFrame(
                            layout.LayoutModifiers.offset(
                                androidx.compose.foundation.layout.SizeModifiers.height(sized, (rect.bottom - rect.top) * height),
                                constraints.maxWidthDp() * rect.left,
                                constraints.maxHeightDp() * rect.top,
                            ),
                            composer,
                            0,
                        )
                        composer.endNodeOrGroup(false)
                    }
                }
                return Unit
            }
            else -> {
                val constraints = p1 as BoxWithConstraintsScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or if (composer.changed(constraints)) 4 else 2
                }
                // With changed = 16 and an unchanged scope, dirty is 16|2 = 18, so this outer box
                // may be skipped when the composer allows it.
                if ((dirty and 0x13) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // boxRatio is compared with the photo ratio, and the result is passed with it
                    // to aspectRatio. For example, a 400 x 300 dp box gives 1.33, so a square
                    // photo (1.0) passes true and a 16:9 photo (1.78) passes false.
                    val boxRatio = constraints.maxWidthDp() / constraints.maxHeightDp()
                    val aligned = layout.BoxScopes.instance.align(ModifierRoot.instance, Alignments.center)
                    val photoRatio = state.photoAspectRatio
                    // The nested content goes through ComposableLambdas.remember under a fixed key
                    // as a kind 0 PhotoGridContent sharing this state, so the photo and face
                    // frames are laid out inside the aspect-ratio box.
                    ConstrainedBoxes.boxWithConstraints(
                        layout.LayoutModifiers.aspectRatio(aligned, photoRatio, boxRatio > photoRatio),
                        null,
                        ComposableLambdas.remember(2014900045, PhotoGridContent(state, 0), composer),
                        composer,
                        3072,
                        6,
                    )
                }
                return Unit
            }
        }
    }
}

/*
 * Supplies per-index item content for lazy lists, choosing one of three renderings by kind: a
 * selectable face item (0), a clickable rounded profile photo (1) or a choose-item row (any other
 * value). Each call takes a scope, an index, the Composer and a changed bitmask. It uses the masks
 * to decide whether that item's recomposition can be skipped, and otherwise casts items[index] to
 * the type its kind expects. For kinds 0 and 1, onClick is wrapped in an ItemClickLambda kept in
 * the composer's remembered slot, so the child gets the same handler instance across passes until
 * onClick or the item changes.
 */
@file:Suppress("UNCHECKED_CAST")

package app.obrivo

import androidx.compose.runtime.Composer
import app.choose.ChooseItem
import app.chooseui.ChooseItems
import app.obrivo.state.ItemState
import app.faceui.SelectableFaceItems
import profiles.Profile
import app.theme.AppColors
import imageloading.AsyncImages
import kotlin.jvm.internal.Lambda
import runtime.endNodeOrGroup
import runtime.isSkipping
import uiclip.ClipModifiers
import uimodifier.ModifierRoot
import uiscale.ContentScales
import uishapes.RoundedShapes

/**
 * items is read by index and must hold only elements of the type that matches kind; any other
 * element throws ClassCastException on the cast.
 */
class ItemContentLambda(
    val items: List<*>,
    val kind: Int,
    val onClick: Function1<Any?, Any?>,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * p1 is only compared for change, p2 is the index, p3 the Composer and p4 the changed bitmask;
     * every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                var dirty = changed
                // Bits 0x6 describe p1; when they are zero its state is unknown, so the composer
                // is asked and 4 (changed) or 2 (same) is merged in.
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(p1)) 4 else 2) or changed
                }
                // Bits 0x30 do the same for the index, adding 32 when it changed and 16 when it
                // did not.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                // Skipping needs bit 0 clear and bits 2, 16 and 128 set. For example, changed =
                // 128 with both inputs unchanged gives 128|2|16 = 146 and may skip, while changed
                // = 0 gives 18 and does not skip.
                if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // An index outside items throws IndexOutOfBoundsException.
                    val itemState = items[index] as ItemState
                    // Two groups open here. The inner one closes after the remember block and the
                    // outer one after the item is emitted, so the start and end calls must stay
                    // paired in this order.
                    composer.startReplaceGroup(1367743228)
                    composer.startReplaceGroup(1983785892)
                    val click = onClick
                    val invalid = composer.changed(click) or composer.changedInstance(itemState)
                    var remembered = composer.rememberedValue()
                    // Recreate the click handler only when its inputs changed
                    if (invalid || remembered === Composer.Empty) {
                        // Kind 0 of ItemClickLambda binds the click to this ItemState, and the
                        // remembered slot keeps this instance for later passes.
                        remembered = ItemClickLambda(click, itemState, 0)
                        composer.updateRememberedValue(remembered)
                    }
                    val function = remembered as () -> Unit
                    composer.endNodeOrGroup(false)
                    // The item composable receives the remembered handler, not onClick itself.
                    SelectableFaceItems.selectableFaceItem(itemState, function, composer, 0)
                    composer.endNodeOrGroup(false)
                }
                return Unit
            }
            1 -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(p1)) 4 else 2) or changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val profile = items[index] as Profile
                    composer.startReplaceGroup(-145154055)
                    // first() throws NoSuchElementException when the profile has no photo URLs, so
                    // every profile shown here needs at least one.
                    val imageUrl = profile.photoUrls.first()
                    val scale = ContentScales.fitting
                    val sized = androidx.compose.foundation.layout.SizeModifiers.size(ModifierRoot.instance, 100f)
                    val background = AppColors.imageBackground
                    val f = 20f
                    // The background and the clip use the same 20f rounded shape, so the fill and
                    // the image share one rounded outline inside the 100-sized box.
                    val clipped = ClipModifiers.clip(
                        uimodifier.Backgrounds.background(sized, background, RoundedShapes.rounded(f)),
                        RoundedShapes.rounded(f),
                    )
                    // This group wraps only the remember block and is closed before the image
                    // call; the outer group opened above is closed after it.
                    composer.startReplaceGroup(-1113039039)
                    val click = onClick
                    val invalid = composer.changed(click) or composer.changedInstance(profile)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === Composer.Empty) {
                        // Kind 3 of ItemClickLambda binds the click to this Profile.
                        remembered = ItemClickLambda(click, profile, 3)
                        composer.updateRememberedValue(remembered)
                    }
                    val function = remembered as () -> Unit
                    composer.endNodeOrGroup(false)
                    AsyncImages.asyncImage(
                        imageUrl,
                        "image",
                        uimodifier.Clickables.clickable(clipped, false, null, function, 7),
                        scale,
                        composer,
                        1572912,
                        4024,
                    )
                    composer.endNodeOrGroup(false)
                }
                return Unit
            }
            else -> {
                // Any kind other than 0 and 1 lands here, with the same skip checks as the
                // branches above.
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(p1)) 4 else 2) or changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val chooseItem = items[index] as ChooseItem
                    composer.startReplaceGroup(-1144960039)
                    // Here onClick goes straight to the row with no remembered wrapper, so the
                    // item is not bound to the callback in this branch.
                    ChooseItems.chooseItemRow(chooseItem, onClick, composer, 0)
                    composer.endNodeOrGroup(false)
                }
                return Unit
            }
        }
    }
}

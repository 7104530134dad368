/*
 * Supplies size constants and two composables for a chip. ChipContent shows a popup anchored at
 * the top center of the handle state's position. ChipIcon draws a fixed-size spacer through a
 * composed drawing modifier. Both follow the Compose restart-group protocol: they compare their
 * inputs with the composer, skip when nothing changed, and register a restart lambda that calls
 * them again with the same arguments. ChipIcon's width and height come from chipCorner and
 * chipSize, which are set once when the class loads.
 */
package app.compose.core;

import app.compose.ComposableDispatcher;
import common.SemanticsBlock;
import lambdas.ComposableLambdas;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import layout.Spacers;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;

public abstract class ChipDefaults {
    public static final float chipSize;
    public static final float chipCorner;

    static {
        chipSize = 25;
        // Width derived from chipSize: 25 * 2 / 2.4142137 gives about 20.71.
        chipCorner = ChipDefaults.chipSize * 2.0f / 2.4142137f;
    }

    public static final void ChipContent(OffsetProvider handleState, Modifier modifier, long offset, Composer composer, int changed) {
        composer.startRestartGroup(1776202187);
        // Bit pairs record whether each argument changed: 4 or 0x20 when the composer reports that
        // handleState or modifier changed, 2 or 16 when it did not, and the offset bits are forced
        // to 0x80.
        int dirty = (composer.changed(handleState) ? 4 : 2) | changed | (composer.changed(modifier) ? 0x20 : 16) | 0x80;
        // Skips only when neither argument changed and the composer allows skipping.
        if ((dirty & 0x93) == 0x92 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            int dirtyDefaults;
            // The offset keeps the caller's value only when bit 0 of changed is set and the
            // defaults are still valid; otherwise it is replaced with the fixed default below.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyDefaults = dirty & ~0x380;
            } else {
                dirtyDefaults = dirty & ~0x380;
                offset = 9205357640488583168L;
            }
            composer.endDefaults();
            int stateFlags = dirtyDefaults & 14;
            boolean stateChanged = stateFlags == 4;
            Object block = composer.rememberedValue();
            // The semantics block is rebuilt when handleState changed or when nothing has been
            // remembered yet, so an unchanged handle state reuses one block across recompositions.
            if (stateChanged || block == Composer.Companion.getEmpty()) {
                block = new SemanticsBlock(handleState, 5);
                composer.updateRememberedValue(block);
            }
            Modifier semanticsModifier = SemanticsModifierKt.semantics(modifier, false, (Function1) block);
            AndroidSelectionHandles_androidKt.HandlePopup(handleState, Alignment.Companion.getTopCenter(), (Function2) ComposableLambdas.remember(-1653527038, new HandleContentLambda(0, offset, semanticsModifier), composer), composer, stateFlags | 0x1B0);
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-invokes ChipContent with the same arguments when this scope is invalidated.
            scope.updateScope(new ChipContentRestart(handleState, modifier, offset, changed));
        }
    }

    public static final void ChipIcon(Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(694251107);
        int useDefault = defaults & 1;
        // When defaults bit 0 is set, the modifier counts as unchanged (6); otherwise its change
        // state is read from the composer, unless the caller already supplied it in changed.
        if (((useDefault != 0 ? changed | 6 : (changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (useDefault != 0) {
                modifier = Modifier.Companion;
            }
            Spacers.spacer(composer, ComposedModifierKt.composed(androidx.compose.foundation.layout.SizeModifiers.size(modifier, ChipDefaults.chipCorner, ChipDefaults.chipSize), InspectableValueKt.getNoInspectorInfo(), HandleDrawFactory.INSTANCE));
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableDispatcher(modifier, changed, defaults));
        }
    }
}

package tabs;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import material.MaterialShims;

/** A tab's text in its colour, semi-bold while the tab is selected. */
public final class TabLabel implements Function2<Composer, Integer, Unit> {
    private final String text;
    private final long color;
    private final boolean selected;

    public TabLabel(String text, long color, boolean selected) {
        this.text = text;
        this.color = color;
        this.selected = selected;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FontWeight weight = selected ? FontWeight.Companion.getSemiBold() : FontWeight.Companion.getNormal();
            // Every parameter but the text, colour and weight keeps Text's default.
            MaterialShims.text(text, null, color, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 0x1FFDA);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Mutable holder for the inputs of a text measurement: layout direction, density, font resolver,
 * text style, a typeface object and a packed minimum size. Nothing is assigned here, so each field
 * starts as null or zero.
 */
package app.compose.core;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class ImageRequestHolder {
    public LayoutDirection layoutDirection;
    public Density density;
    public FontFamily.Resolver fontLoader;
    public TextStyle layoutResult;
    public Object typeface;
    public long minSize;
}

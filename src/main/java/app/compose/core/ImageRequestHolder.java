package app.compose.core;

import font.FontLoader;
import text.LayoutResult;
import ui.density.DensityScope;
import ui.density.LayoutDirection;

/**
 * Mutable holder of layout inputs; each field stays null or zero until it is assigned.
 */
public final class ImageRequestHolder {
    public LayoutDirection layoutDirection;
    public DensityScope density;
    public FontLoader fontLoader;
    public LayoutResult layoutResult;
    public Object typeface;
    public long minSize;
}

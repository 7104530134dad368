/*
 * Passes RichText's text segments, modifier, style, overflow, maxLines, composer, changed flags
 * and defaults mask through to RichTextComposables.RichText unchanged, under a name Java callers
 * can use.
 */
package richtext;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import java.util.List;

/** RichText in compiled form. */
public final class SegmentedText {
    public static void render(List<app.compose.RichTextSegment> segments, Modifier modifier, TextStyle style, int overflow, int maxLines,
            Composer composer, int changed, int defaults) {
        app.compose.RichTextComposables.RichText(segments, modifier, style, overflow, maxLines, composer, changed, defaults);
    }
}

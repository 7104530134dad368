package views;

import android.view.View;

/**
 * Holds the view whose bounds ViewBoundsTracker captures.
 */
public final class ViewRef {
    public View view;
}

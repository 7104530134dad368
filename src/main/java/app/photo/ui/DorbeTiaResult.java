/*
 * Marker type for DorbeTia results; it adds nothing to MviAction.
 */
package app.photo.ui;

import mvi.MviAction;

public interface DorbeTiaResult extends MviAction {
}

/*
 * Marker type for photo-choosing events; it adds nothing to ViewModelEvent.
 */
package app.photo.ui;

import mvi.ViewModelEvent;

public interface ChoosePhotoEvent extends ViewModelEvent {
}

/*
 * Immutable UI state holding one flag, isCloseButtonVisible. Equality, hashing and the string form
 * depend on that flag alone, so any two states with the same flag compare equal and hash alike.
 */
package app.photo.ui;

import mvi.UiState;

public final class DalneBexState implements UiState {
    public final boolean isCloseButtonVisible;

    public DalneBexState(boolean isCloseButtonVisible) {
        this.isCloseButtonVisible = isCloseButtonVisible;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DalneBexState)) {
            return false;
        }
        DalneBexState other = (DalneBexState) object;
        return this.isCloseButtonVisible == other.isCloseButtonVisible;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isCloseButtonVisible);
    }

    @Override
    public final String toString() {
        return "DalneBexState(isCloseButtonVisible=" + this.isCloseButtonVisible + ")";
    }
}

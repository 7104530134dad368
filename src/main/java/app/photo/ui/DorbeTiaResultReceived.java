/*
 * Immutable DorbeTiaResult carrying one flag, askToChangePhoto. equals, hashCode and toString all
 * depend only on that flag, so two instances with the same flag are equal and hash alike. toString
 * prints the class name and the flag.
 */
package app.photo.ui;

public final class DorbeTiaResultReceived implements DorbeTiaResult {
    public final boolean askToChangePhoto;

    public DorbeTiaResultReceived(boolean askToChangePhoto) {
        this.askToChangePhoto = askToChangePhoto;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DorbeTiaResultReceived)) {
            return false;
        }
        DorbeTiaResultReceived other = (DorbeTiaResultReceived) object;
        return this.askToChangePhoto == other.askToChangePhoto;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.askToChangePhoto);
    }

    @Override
    public final String toString() {
        return "DorbeTiaResultReceived(askToChangePhoto=" + this.askToChangePhoto + ")";
    }
}

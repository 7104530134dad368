/*
 * Parcelable interface with no members of its own, used as the type of createProfileInput.
 */
package app.createprofile.state;

import android.os.Parcelable;

public interface SavedItem extends Parcelable {
	
}

/*
 * Interface that inherits ScreenCallbacks and declares no members of its own.
 */
package app.common;

import callbacks.ScreenCallbacks;

public interface EventSource extends ScreenCallbacks {
	
}

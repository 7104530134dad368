/*
 * Marker type over BaseCallbacks; DelegatingFunction selector 0 casts its argument to it.
 */
package dorbetia;

import common.BaseCallbacks;

public interface ScreenCallbacks extends BaseCallbacks {
}

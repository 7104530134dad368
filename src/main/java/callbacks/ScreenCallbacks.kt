package callbacks

import common.BaseCallbacks

/** The veltenix screen's navigator base. */
interface ScreenCallbacks : BaseCallbacks

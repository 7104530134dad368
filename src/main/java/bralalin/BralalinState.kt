package bralalin

import common.BaseCallbacks

/** The bralalin screen's navigator; its destination looks it up by this class. */
interface BralalinState : BaseCallbacks

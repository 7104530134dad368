package sync

/** The config-sync screen's navigator. */
interface SyncNavigator

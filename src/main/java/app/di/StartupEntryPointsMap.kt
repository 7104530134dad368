package app.di

import javax.inject.Provider

/** A map binding of the application component, built from [provider]'s component; [kind] tells the two apart. */
class StartupEntryPointsMap(val provider: Provider<Any>, val kind: Int)

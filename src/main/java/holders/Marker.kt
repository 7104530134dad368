package holders

/** A marker interface with no members (the library it comes from is not known); ChoosePhotosSupport carries it. */
interface Marker

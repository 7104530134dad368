package profilepickerui

/** A profile row's content type: the item's class. */
typealias ProfileTypeLambda = carousel.EntryTypeLambda

package settingsui

/** A settings row's content type: the row's class. */
typealias RowTypeLambda = carousel.EntryTypeLambda

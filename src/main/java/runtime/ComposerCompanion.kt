package runtime

typealias ComposerCompanion = RememberSentinel

package l

interface DispatchSource

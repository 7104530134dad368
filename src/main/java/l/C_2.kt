package l

interface DispatchTag

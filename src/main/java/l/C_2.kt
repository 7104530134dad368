package l

interface C_2

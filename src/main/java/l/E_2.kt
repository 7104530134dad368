package l

interface E_2

package J7

class f_2(val capacity: Int)

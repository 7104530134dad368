package R0

class b_2

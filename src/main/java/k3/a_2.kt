package k3

class a_2

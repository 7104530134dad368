package J7

class CapacityHolder(val capacity: Int)

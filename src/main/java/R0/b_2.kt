package R0

class Placeholder

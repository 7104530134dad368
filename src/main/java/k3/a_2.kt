package k3

class WebvttCssParser

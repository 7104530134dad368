package J9

interface DispatchMarker

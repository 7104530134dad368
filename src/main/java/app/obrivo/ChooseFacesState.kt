package app.obrivo

/** The navigator of the choose-faces screen. */
interface ChooseFacesState

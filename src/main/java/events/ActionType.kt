package events

/**
 * The actions on a result photo; EnumSwitchMap maps them to switch branches 1 and 2.
 */
enum class ActionType { SAVE, SHARE }

package onboarding

/** The onboarding screen's navigator. */
interface DialogNavigatorEvents

package profileroute

/** The choose-profile screen's route pattern, as ChooseProfileDestination builds it. */
object ChooseProfileRoute {
    const val route: String = "choose_profile_screen/{uuid}"
}

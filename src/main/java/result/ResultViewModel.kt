package result

/** The veltenix (reshot) screen's view model, under the name the DI graph builds it by. */
typealias ResultViewModel = app.common.ReshotViewModel

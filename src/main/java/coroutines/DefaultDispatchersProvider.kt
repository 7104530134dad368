package coroutines

typealias DefaultDispatchersProvider = app.coroutines.AppDispatchers

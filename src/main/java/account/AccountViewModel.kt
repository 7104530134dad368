package account

/** The view model SwitchingProvider2 builds from the account manager (id 3): the purchase intro screen's. */
typealias AccountViewModel = app.purchase.PurchaseViewModel

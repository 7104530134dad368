package purchase

/** How a purchase the paywall started ended. */
sealed interface PurchaseEvent

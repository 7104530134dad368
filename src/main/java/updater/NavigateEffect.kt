package updater

import account.AccountManager
import android.content.Context
import updateapi.UpdateServiceStub

/** What the update check works with: the signed-in account, the backend's update service and the app's context. */
class NavigateEffect(
    val accountManager: AccountManager,
    val client: UpdateServiceStub,
    val context: Context,
)

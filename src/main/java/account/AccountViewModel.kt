package account

import androidx.lifecycle.ViewModel

class AccountViewModel(val accountManager: AccountManager) : ViewModel()

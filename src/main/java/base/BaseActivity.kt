package base

import androidx.activity.ComponentActivity

/** The app's base activity. */
open class BaseActivity : ComponentActivity()

package app.purchase

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import mvi.ViewModelEvent

/** Carries out a purchase screen event: the account opens Play's subscriptions page; the banner closes the screen. */
fun ViewModelEvent.handle(context: Context) {
    when (this) {
        is ShowAccountEvent -> context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        is DisplayBannerEvent -> (context as? Activity)?.finish()
    }
}

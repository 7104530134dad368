package app.platform

typealias ComposeViewBase = androidx.compose.ui.platform.AbstractComposeView
typealias DetachListener = android.view.View.OnAttachStateChangeListener
typealias PoolingListener = androidx.customview.poolingcontainer.PoolingContainerListener
typealias UriOpener = androidx.compose.ui.platform.UriHandler

package app.text

typealias LinkTarget = androidx.compose.ui.text.LinkAnnotation
typealias UrlTarget = androidx.compose.ui.text.LinkAnnotation.Url
typealias RangeItem = androidx.compose.ui.text.AnnotatedString.Range<*>

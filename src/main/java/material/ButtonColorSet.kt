package material

typealias ButtonColorSet = androidx.compose.material3.ButtonColors

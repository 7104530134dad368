package material

typealias LabelHolder = androidx.compose.material3.SnackbarData

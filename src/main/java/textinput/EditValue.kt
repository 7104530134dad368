package textinput

typealias EditValue = androidx.compose.ui.text.input.TextFieldValue

package pickerresults

/** A picker dialog's result; its payload is the picked photo's uri. */
typealias PickerResult = dialogresult.DialogResult

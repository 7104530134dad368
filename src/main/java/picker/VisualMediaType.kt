package picker

typealias VisualMediaType = androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VisualMediaType

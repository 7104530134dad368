package results

typealias ResultRecipient = com.ramcosta.composedestinations.result.ResultRecipient<*, *>

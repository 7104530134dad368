package z1

typealias x0_2 = androidx.core.view.WindowInsetsCompat

package k

typealias j_2 = androidx.appcompat.view.menu.MenuBuilder

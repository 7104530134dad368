package com.google.firebase.messaging

typealias d_2 = java.io.InputStream

// Stand-in for Firebase's app handle (com.google.firebase:firebase-common).
package com.google.firebase

class FirebaseApp

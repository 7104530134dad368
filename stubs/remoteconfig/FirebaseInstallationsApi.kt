// Stand-in for Firebase Installations' API (com.google.firebase:firebase-installations).
package remoteconfig

interface FirebaseInstallationsApi

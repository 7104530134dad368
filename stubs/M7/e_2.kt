// Stand-in for Firebase Installations' API (com.google.firebase:firebase-installations).
package M7

interface FirebaseInstallationsApi

// Stand-in for Firebase common KTX (com.google.firebase:firebase-common-ktx, not served): written
// from the app's calls. The receiver of the Firebase KTX extensions.
package com.google.firebase.ktx

object Firebase

// Stand-in for Firebase's Kotlin entry point (not served by the registries here): only what the
// app calls, the receiver of the remoteConfig extension.
package com.google.firebase.ktx

object Firebase

// A small stand-in for Anko's startActivity<T>() (org.jetbrains.anko), written from this app's
// callers: it starts the activity T with a plain Intent.
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.content.Intent

inline fun <reified T : Activity> Context.startActivity() = startActivity(Intent(this, T::class.java))

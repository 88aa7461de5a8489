// Stand-in for the maker's kosmo library, which no registry serves: only what the app calls.
package com.braririo.kosmo

import android.content.Context

fun Context.string(id: Int): String = getString(id)

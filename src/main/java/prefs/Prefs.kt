package prefs

import android.content.Context
import android.content.SharedPreferences

/** The preferences file holding the search "engine" URL. */
fun sp(context: Context): SharedPreferences = context.getSharedPreferences("engine", Context.MODE_PRIVATE)

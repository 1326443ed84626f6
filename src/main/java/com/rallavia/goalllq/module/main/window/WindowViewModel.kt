/*
 * Declares no members; WindowListFragment hands it to its layout binding.
 */
package com.rallavia.goalllq.module.main.window

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class WindowViewModel(app: Application): AndroidViewModel(app) {



}

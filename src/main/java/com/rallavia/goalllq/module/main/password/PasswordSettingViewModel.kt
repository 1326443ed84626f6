/*
 * Application-scoped view model for the password-setting page's binding; it holds no state yet.
 */
package com.rallavia.goalllq.module.main.password

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class PasswordSettingViewModel(app: Application) : AndroidViewModel(app) {
}

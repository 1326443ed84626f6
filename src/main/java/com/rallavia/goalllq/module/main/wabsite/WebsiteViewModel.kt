/*
 * Application-scoped view model with no members that WebsiteListFragment binds.
 */
package com.rallavia.goalllq.module.main.wabsite

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class WebsiteViewModel(app: Application) : AndroidViewModel(app) {

}

package com.hftn.base.page

import androidx.fragment.app.Fragment
import com.rallavia.goalllq.module.main.password.PasswordResultFunction

/** A page that requires a "way" argument. */
open class ArgumentFragment : Fragment() {
    val way: String by lazy { PasswordResultFunction(this, 3)() as String }
}

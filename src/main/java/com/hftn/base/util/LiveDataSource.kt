package com.hftn.base.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.hftn.commonbase.bean.MemberUserInfo

/** The signed-in member; null while nobody is signed in. */
object LiveDataSource {
    private val member = MutableLiveData<MemberUserInfo?>(null)

    @JvmStatic
    fun get(): LiveData<MemberUserInfo?> = member
}

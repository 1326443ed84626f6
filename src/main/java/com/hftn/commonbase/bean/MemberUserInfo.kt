package com.hftn.commonbase.bean

/** A signed-in member. */
class MemberUserInfo(var vip: Boolean = false) {
    fun isVip(): Boolean = vip
}

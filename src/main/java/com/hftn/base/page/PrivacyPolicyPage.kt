package com.hftn.base.page

/** The privacy policy page. */
class AttachedPageTwo : WebActivity() {
    override fun pageUrl(): String = PageUrls.privacyPolicyUrl
}

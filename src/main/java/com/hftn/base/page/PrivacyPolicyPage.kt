package com.hftn.base.page

/** The privacy policy page. */
class PrivacyPolicyPage : WebActivity() {
    override fun pageUrl(): String = PageUrls.privacyPolicyUrl
}

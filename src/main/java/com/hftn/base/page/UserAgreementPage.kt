package com.hftn.base.page

/** The user agreement page. */
class UserAgreementPage : WebActivity() {
    override fun pageUrl(): String = PageUrls.userAgreementUrl
}

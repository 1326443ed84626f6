package com.hftn.base.page

/** The user agreement page. */
class AttachedPageOne : WebActivity() {
    override fun pageUrl(): String = PageUrls.userAgreementUrl
}

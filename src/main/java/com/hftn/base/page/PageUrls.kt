package com.hftn.base.page

import com.rallavia.goalllq.data.AdConfig

/** Addresses of the user agreement and privacy policy pages. */
object PageUrls {
    val userAgreementUrl: String get() = AdConfig.USER_POLICY
    val privacyPolicyUrl: String get() = AdConfig.PRIVACY_POLICY
}

package com.hftn.base.data.net

/** The base library's network client, injected into pages that need it. */
class NetClient

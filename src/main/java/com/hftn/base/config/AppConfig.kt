package com.hftn.base.config

/** The base library's app-wide configuration, handed out by the singleton component. */
class AppConfig

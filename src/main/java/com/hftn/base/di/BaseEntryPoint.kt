package com.hftn.base.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The base library's entry point into the app's singleton component. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface BaseEntryPoint

package com.rallavia.goalllq.module.main;

/**
 * Empty marker interface with no members or methods.
 */
public interface MainMarkerTwo {}

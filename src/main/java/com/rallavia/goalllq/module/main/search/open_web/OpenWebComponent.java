package com.rallavia.goalllq.module.main.search.open_web;

// Injection entry for OpenWebFragment; it declares no members.
public interface OpenWebComponent {
}

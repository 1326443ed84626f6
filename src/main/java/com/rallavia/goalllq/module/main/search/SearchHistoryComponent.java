package com.rallavia.goalllq.module.main.search;

// Injection entry for SearchHistoryListFragment; it declares no members.
public interface SearchHistoryComponent {
}

package com.rallavia.goalllq.module.main

// Coroutine body that does no work.
private suspend fun idleSuspend() {
}

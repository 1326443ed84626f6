package com.rallavia.goalllq.data.event

/**
 * Edit mode of the bookmark (position 0) or history (position 1) page.
 */
class HistoryEditEvent(val position: Int, val isEdit: Boolean)

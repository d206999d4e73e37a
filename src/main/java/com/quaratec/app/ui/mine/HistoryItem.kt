/*
 * Rows of a history list: either a wrapped History entry or the single no-more-data marker.
 */
package com.quaratec.app.ui.mine

import com.quaratec.app.net.model.History

sealed class HistoryItem {
    data class DataHistoryItem(val history: History) : HistoryItem()
    data object NoMoreData : HistoryItem()
}

/*
 * List rows, each either a wrapped Collect entry or the single end-of-data marker.
 */
package com.quaratec.app.ui.mine

import com.quaratec.app.net.model.Collect

sealed class CollectItem {
    data class DataCollectItem(val collect: Collect) : CollectItem()
    data object NoMoreData : CollectItem()
}

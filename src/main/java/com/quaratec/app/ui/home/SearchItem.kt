/*
 * List rows for the search screen: a product wrapping Collect, or the end-of-list marker.
 */
package com.quaratec.app.ui.home

import com.quaratec.app.net.model.Collect

sealed class SearchItem() {
    data class DataItem(val s: Collect) : SearchItem()
    data object NoMoreData : SearchItem()
}

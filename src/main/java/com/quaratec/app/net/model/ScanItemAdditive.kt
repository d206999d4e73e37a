/*
 * Groups one Info value with a list of Item2 entries, and equality covers both.
 */
package com.quaratec.app.net.model

import com.quaratec.app.net.model.content.Info

data class ScanItemAdditive(
    val info: Info,
    val item_list: List<Item2>
)

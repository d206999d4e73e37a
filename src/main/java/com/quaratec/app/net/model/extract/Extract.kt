/*
 * Bundles a count with an ExtractItem list; nothing checks count against the list's size.
 */
package com.quaratec.app.net.model.extract

data class Extract(
    val count: Int,
    val list: List<ExtractItem>
)

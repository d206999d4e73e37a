/*
 * Gathers a good's detail sections into one immutable value, each typed by a class from the
 * content package.
 */
package com.quaratec.app.net.model

import com.quaratec.app.net.model.content.Cate
import com.quaratec.app.net.model.content.Download
import com.quaratec.app.net.model.content.ExecuteSandard
import com.quaratec.app.net.model.content.Info
import com.quaratec.app.net.model.content.Item
import com.quaratec.app.net.model.content.Nutrition
import com.quaratec.app.net.model.content.StageList
import com.quaratec.app.net.model.content.TextContent

/**
 * Every field except item_no_res and check is nullable, so readers must handle a missing list or
 * object; those two Ints always hold a value.
 */
data class GoodDetail(
    val cate_list: List<Cate>?,
    val download: Download?,
    val execute_sandard: ExecuteSandard?,
    val info: Info?,
    val item_no_res: Int,
    val item_list: List<Item>?,
    val text_content: TextContent?,
    val stage_list: StageList?,
    val check: Int,
    val nutrition: List<Nutrition>?
)

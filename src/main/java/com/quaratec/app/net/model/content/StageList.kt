/*
 * Groups the calorie and sugar string lists into one value that is compared by its contents.
 */
package com.quaratec.app.net.model.content

data class StageList(
    val calorie: List<String>,
    val sugar: List<String>
)

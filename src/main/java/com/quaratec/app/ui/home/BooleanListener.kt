package com.quaratec.app.ui.home

/**
 * One shared instance serves every caller needing a Boolean callback with no effect.
 */
object BooleanListener: (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // the observed value is not used
    }
}

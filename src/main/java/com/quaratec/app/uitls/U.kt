/*
 * Reports whether the current time is past a fixed timestamp; if parsing fails the result is 0 and
 * the check always returns false.
 */
package com.quaratec.app.uitls

import com.example.u.uitls.dateToLongUsingJavaTime
import timber.log.Timber

object U {
    fun checkTimeOut(): Boolean {
        val result = dateToLongUsingJavaTime("2025-03-18 14:30:00", "yyyy-MM-dd HH:mm:ss") ?: 0L
        val diff = result - System.currentTimeMillis()
        Timber.d("diff time = ${diff}")
        return if (result != 0L) {
            System.currentTimeMillis() > result
        } else {
            false
        }
    }
}

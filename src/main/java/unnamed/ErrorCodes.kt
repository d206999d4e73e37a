package unnamed

import com.quaratec.app.net.model.base.NetCallback

/**
 * Checks on the error code of a failed request.
 */
object ErrorCodes {
    /**
     * The codes are compared as strings, so "0" and "00" differ.
     */
    fun hasCode(error: NetCallback.Error, code: String): Boolean = error.exception.errCode == code
}

/*
 * An exception that carries a server error code and a message.
 */
package com.quaratec.app.net.exception

class ResultErr(var errCode: String?, var msg: String?) : java.lang.Exception(msg)

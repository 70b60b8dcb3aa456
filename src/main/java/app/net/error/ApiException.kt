/*
 * Runtime exception that carries an error code and message; the message also becomes the
 * exception's own message.
 */
package app.net.error

class ApiException(val errorCode: String, val msg: String?, private val data: Any?): RuntimeException(msg)

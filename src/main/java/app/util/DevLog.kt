/*
 * Writes log lines with a fixed tag, prefixed with the caller's thread, file, method and line, for
 * a message of any type.
 */
package app.util

import android.util.Log

/**
 * 开发日志工具类: 方便快捷地通过标签打印日志，
 * 打印内容包含 (打印日志代码所在函数名，文件名，行数)
 * 接受任何类型的数据打印
 *
 * 开启日志打印: adb shell setprop log.tag.SSLDevelop VERBOSE
 */
object DevLog {
  private val TAG_NAME = "SSLDevelop"
  /**
   * Read once, when the object is first used, so the setprop must run before that; a later change
   * has no effect until the process restarts.
   */
  private val enabled = Log.isLoggable(TAG_NAME, Log.VERBOSE)
  fun info(msg: Any) {
    log(Log.INFO, null, msg)
  }

  fun log(level: Int, tag: String?, msg: Any) {
    if (enabled) {
      // Skips native frames and frames of Thread and DevLog, so the first frame left is the
      // caller's.
      val ste = Thread.currentThread().stackTrace
        ?.firstOrNull { element ->
          !element.isNativeMethod &&
            element.className != Thread::class.qualifiedName &&
            element.className != DevLog::class.qualifiedName
        }
      // 避免字符串拼接无用执行
      val message = buildString {
        val threadName = Thread.currentThread().name
        val fileLineTitle = ste?.run { "[ $threadName: $fileName: $methodName(): $lineNumber ]" }
        append(fileLineTitle)
        append(" msg : ${msg.toString() ?: "null object"}")
      }
      // A level value other than these five logs nothing.
      when (level) {
        Log.DEBUG -> {
          Log.d(TAG_NAME, message)
        }
        Log.VERBOSE -> {
          Log.v(TAG_NAME, message)
        }
        Log.INFO -> {
          Log.i(TAG_NAME, message)
        }
        Log.WARN -> {
          Log.w(TAG_NAME, message)
        }
        Log.ERROR -> {
          Log.e(TAG_NAME, message)
        }
      }
    }
  }
}

/*
 * Keeps a shared, nullable stack of activities and finishes them from the top down. exitApp
 * finishes the stacked activities and ignores any failure, then ends the process with status 0
 * unless isBackground is true; a null flag throws from the finally block.
 */
package app.manager

import android.app.Activity
import kotlin.system.exitProcess
import java.util.Stack

/**
 * <p>描述: 栈式管理Activity</p>
 **/
object ActivityManager {
    var activityStack: Stack<Activity?>? = null
    val lock = Any()


    /**
     * 退出应用
     *
     * @param isBackground 是否开开启后台运行
     */
    fun exitApp(isBackground: Boolean?) {
        try {
            finishAllActivities()
        } catch (e: Exception) {
            // ignored, the process exit below still applies
        } finally {
            if (!isBackground!!) {
                exitProcess(0)
            }
        }
    }

    /**
     * 结束数组中所有的activity
     */
    fun finishAllActivities() {
        try {
            val size = synchronized(this) { activityStack?.size }
            // Walks from the top index down; a null stack makes size null, so size!! throws and
            // the catch below handles it.
            for (i in size!! - 1 downTo 0) {
                if (activityStack?.get(i) != null) {
                    val activity = activityStack?.get(i)
                    if (activity != null) {
                        activityStack?.remove(activity)
                        activity.finish()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        activityStack?.clear()
    }

}

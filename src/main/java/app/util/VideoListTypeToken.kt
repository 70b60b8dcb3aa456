/*
 * Subclassing TypeToken keeps the ArrayList<VideoEntity?> type at runtime so Gson can parse lists.
 */
package app.util

import app.net.entity.VideoEntity
import com.google.gson.reflect.TypeToken

class VideoListTypeToken : TypeToken<ArrayList<VideoEntity?>?>()

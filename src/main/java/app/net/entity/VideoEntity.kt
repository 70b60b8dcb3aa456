/*
 * Describes one video item: source platform, cover and video URLs, comment and digg counts, tags
 * and topics, and a quiz question whose answer is an integer.
 */
package app.net.entity

import com.melnetec.qmssl.module.base.BaseEntity

data class VideoEntity(
    val author: String,
    /**是否收藏*/
    val collected: Boolean,
    /**是否最热*/
    val isHot: Boolean,
    val originalCommentNumber: Int,
    val originalDiggNumber: Int,
    val rank: Any,
    /**设置次数*/
    val setTimes: Int,
    val songTitle: Any,
    val tags: String,
    val title: String,
    val videoSourcePlatform: String,
    val coverUrl: String,
    val id: String,
    val videoUrl: String,
    /**题目*/
    val question: String,
    val topics: ArrayList<String>,
   /**参考答案*/
    val answer: Int

) : BaseEntity() {
}

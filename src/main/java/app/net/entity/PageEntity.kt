/*
 * One page of results with totals, page size, current page and items.
 */
package app.net.entity

import com.melnetec.qmssl.module.base.BaseEntity

data class PageEntity<T>(
    val totalCount: Int,
    val pageSize: Int,
    val totalPage: Int,
    val currPage: Int,
    val list: ArrayList<T>
) : BaseEntity() {
}

package app.adapter.provider

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * [BaseItemProvider]
 * 列表类型提供者
 *
 */
abstract class BaseItemProvider<T> {
    /**
     * Each provider gets its own lists, so providers never share click ids. NONE mode means there
     * is no locking.
     */
    val childClickViewIds: Lazy<ArrayList<Int>> = lazy(LazyThreadSafetyMode.NONE) {
        ArrayList()
    }

    val longClickViewIds: Lazy<ArrayList<Int>> = lazy(LazyThreadSafetyMode.NONE) {
        ArrayList()
    }

    /**
     * The item layout id in this provider.
     */
    @get:LayoutRes
    abstract val layoutId: Int

    /**
     * Same as QuickAdapter#convert()
     */
    abstract fun convert(helper: BaseViewHolder, item: T)
}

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
     * The initializer objects are singletons, but each invoke returns a new list, so providers
     * never share click ids. NONE mode means there is no locking.
     */
    val childClickViewIds: Lazy<ArrayList<Int>> = lazy(LazyThreadSafetyMode.NONE, ProviderChildClickIds)

    val longClickViewIds: Lazy<ArrayList<Int>> = lazy(LazyThreadSafetyMode.NONE, ProviderLongClickIds)

    /**
     * The item layout id in this provider.
     */
    @get:LayoutRes
    abstract val layoutId: Int

    /**
     * Same as QuickAdapter#convert()
     */
    abstract fun convert(helper: BaseViewHolder, item: T)

    private object ProviderChildClickIds : () -> ArrayList<Int> {
        override fun invoke(): ArrayList<Int> {
            return ArrayList()
        }
    }

    private object ProviderLongClickIds : () -> ArrayList<Int> {
        override fun invoke(): ArrayList<Int> {
            return ArrayList()
        }
    }
}

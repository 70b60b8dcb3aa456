package app.adapter.binder

import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseItemBinder<T, VH : BaseViewHolder> {
    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access must come from one thread. The
     * list is created only when first read.
     */
    val childClickViewIds: Lazy<ArrayList<Int>> = lazy(LazyThreadSafetyMode.NONE) {
        ArrayList()
    }

    val longClickViewIds: Lazy<ArrayList<Int>> = lazy(LazyThreadSafetyMode.NONE) {
        ArrayList()
    }

    /**
     * Same as QuickAdapter#convert()
     */
    abstract fun convert(helper: VH, item: T)

    /**
     * Creates the view holder for the given parent and view type.
     */
    abstract fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH
}

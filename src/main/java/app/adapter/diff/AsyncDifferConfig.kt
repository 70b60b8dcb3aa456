package app.adapter.diff

import androidx.annotation.RestrictTo
import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.Executor

class AsyncDifferConfig<T>(
    executor: Executor?,
    val backgroundThreadExecutor: Executor,
    diffCallback: DiffUtil.ItemCallback<T>
) {
    // The main-thread executor, which may be null.
    @field:RestrictTo(RestrictTo.Scope.LIBRARY)
    val executor: Executor? = executor
    /**
     * The callback that compares items, kept with both executors.
     */
    val diffCallback: DiffUtil.ItemCallback<T> = diffCallback

    /**
     * Builder class for [AsyncDifferConfig].
     */
    class Builder<T>(diffCallback: DiffUtil.ItemCallback<T>) {
        val diffCallback: DiffUtil.ItemCallback<T> = diffCallback
        var executor: Executor? = null

        companion object {
            /**
             * Companion members, so one lock and one default executor serve every Builder
             * instance.
             */
            val LOCK = Any()
            var sDefaultExecutor: Executor? = null
        }
    }
}

package app.util

import com.tencent.mmkv.MMKV

/**
 * Shared MMKV holder that stays null until assigned, so callers must handle the unset case.
 */
object KvStore {

    var kv: MMKV? = null

}

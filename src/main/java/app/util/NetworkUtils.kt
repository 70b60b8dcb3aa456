/*
 * Reports whether the active network claims internet capability; no active network, or no
 * capabilities for it, means false.
 */
package app.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.melnetec.qmssl.App

object NetworkUtils {

    /**
     * Fetched once, on first use of the object, so App.instance must already exist by then.
     */
    private val connectivityManager =
            App.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    fun isNetworkAvailable(): Boolean {
        val network = connectivityManager.activeNetwork ?: return false
        val activeNetwork = connectivityManager.getNetworkCapabilities(network) ?: return false
        return activeNetwork.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

}

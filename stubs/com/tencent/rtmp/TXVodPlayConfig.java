// Stand-in for the video player SDK's com.tencent.rtmp.TXVodPlayConfig (not served here): keeps the
// settings the app makes; nothing is cached.
package com.tencent.rtmp;

public class TXVodPlayConfig {
    public String cacheFolderPath;
    public String cacheMp4ExtName;
    public int maxCacheItems;
    public int progressInterval;

    public void setCacheFolderPath(String path) {
        cacheFolderPath = path;
    }

    public void setCacheMp4ExtName(String extName) {
        cacheMp4ExtName = extName;
    }

    public void setMaxCacheItems(int maxCacheItems) {
        this.maxCacheItems = maxCacheItems;
    }

    public void setProgressInterval(int intervalMs) {
        progressInterval = intervalMs;
    }
}

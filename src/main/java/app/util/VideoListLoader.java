/*
 * Loads every video from a bundled JSON asset, shuffles the list and emits one random page as a
 * page entity to an RxJava emitter, then completes. The asset is read again on each subscription,
 * and the requested page index is only passed back in the result, not used to choose videos.
 */
package app.util;

import com.melnetec.qmssl.App;
import com.google.gson.Gson;

import app.net.entity.PageEntity;
import app.net.entity.VideoEntity;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import kotlin.collections.CollectionsKt;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class VideoListLoader implements ObservableOnSubscribe<PageEntity<VideoEntity>> {

    public final int pageSize;

    public final int pageIndex;

    public VideoListLoader(int pageSize, int pageIndex) {
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
    }

    @Override
    public final void subscribe(ObservableEmitter<PageEntity<VideoEntity>> it) throws IOException {
        ByteArrayOutputStream buffer;
        // Read errors throw out of subscribe before the try block that reports failures through
        // the emitter.
        try (InputStream stream = App.Companion.getInstance().getAssets().open("videos.json")) {
            // Read the whole asset into memory
            int bufferSize = Math.max(8192, stream.available());
            // available is only an estimate, so the buffer starts at no less than 8192 bytes and
            // grows as needed.
            buffer = new ByteArrayOutputStream(bufferSize);
            byte[] chunk = new byte[8192];
            for (int read = stream.read(chunk); read >= 0; read = stream.read(chunk)) {
                buffer.write(chunk, 0, read);
            }
        }
        String json = new String(buffer.toByteArray(), StandardCharsets.UTF_8);
        try {
            ArrayList<VideoEntity> videos = new Gson().fromJson(json, new VideoListTypeToken().getType());
            int total = videos.size();
            // Integer division rounds down: 25 videos with pageSize 10 give 2, and pageSize 0
            // throws, which is reported through onError.
            int pageCount = videos.size() / pageSize;
            // Pick a random page of videos
            List<VideoEntity> shuffled = CollectionsKt.toMutableList(videos);
            Collections.shuffle(shuffled);
            // Takes at most pageSize items, so fewer videos than that yields all of them.
            ArrayList<VideoEntity> page = (ArrayList<VideoEntity>) CollectionsKt.take(shuffled, pageSize);
            it.onNext(new PageEntity<>(total, pageSize, pageCount, pageIndex, page));
        } catch (Exception e) {
            it.onError(e);
        } finally {
            it.onComplete();
        }
    }
}

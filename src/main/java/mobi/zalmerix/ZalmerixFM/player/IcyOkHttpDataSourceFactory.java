package mobi.zalmerix.ZalmerixFM.player;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

import okhttp3.CacheControl;
import okhttp3.Call;

/**
 * Builds IcyOkHttpDataSource instances that share one call factory, user agent, listener, cache
 * control and metadata listener, so every source created reports stream metadata to the same
 * receiver.
 */
public final class IcyOkHttpDataSourceFactory implements HttpDataSource.Factory {

    private final Call.Factory callFactory;
    private final String userAgent;
    private final TransferListener<? super DataSource> transferListener;
    private final CacheControl cacheControl;
    private MetaDataListener metaDataListener;

    /**
     * @param callFactory    A {@link Call.Factory} (typically an {@link OkHttpClient})
     *                       for use by the sources created by the factory.
     * @param userAgent      The user agent that will be used, unless overridden.
     * @param listener       An optional listener.
     */
    public IcyOkHttpDataSourceFactory(Call.Factory callFactory, String userAgent,
                                      TransferListener<? super DataSource> listener,
                                      MetaDataListener metaDataListener) {
        // Delegates with a null CacheControl, so requests from this constructor set no
        // Cache-Control header of their own.
        this(callFactory, userAgent, listener, null, metaDataListener);
    }

    /**
     * @param callFactory       A {@link Call.Factory} (typically an {@link OkHttpClient})
     *                          for use by the sources created by the factory.
     * @param userAgent         The user agent that will be used, unless overridden.
     * @param listener          An optional listener.
     * @param cacheControl      An optional {@link CacheControl} for setting the Cache-Control
     *                          header.
     */
    public IcyOkHttpDataSourceFactory(Call.Factory callFactory, String userAgent,
                                      TransferListener<? super DataSource> listener, CacheControl cacheControl,
                                      MetaDataListener metaDataListener) {
        this.callFactory = callFactory;
        this.userAgent = userAgent;
        this.transferListener = listener;
        this.cacheControl = cacheControl;
        this.metaDataListener = metaDataListener;
    }

    @Override
    public IcyOkHttpDataSource createDataSource() {
        // The third argument is null, so no content-type predicate is passed to the source.
        return new IcyOkHttpDataSource(callFactory, userAgent, null, transferListener,
            cacheControl, metaDataListener);
    }

    /**
     * Default request properties are not kept: this returns a fresh empty set on each call, so
     * anything put into it is lost.
     */
    @Deprecated
    @Override
    public HttpDataSource.RequestProperties getDefaultRequestProperties() {
        return new HttpDataSource.RequestProperties();
    }

    /**
     * Intentionally a no-op, so per-factory default headers cannot be set; the user agent is the
     * only header this factory carries.
     */
    @Deprecated
    @Override
    public void setDefaultRequestProperty(String name, String value) {}

    @Deprecated
    @Override
    public void clearDefaultRequestProperty(String name) {}

    @Deprecated
    @Override
    public void clearAllDefaultRequestProperties() {}
}

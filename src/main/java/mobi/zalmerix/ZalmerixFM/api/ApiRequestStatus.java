package mobi.zalmerix.ZalmerixFM.api;

/**
 * Immutable pair of flags describing a request's outcome. Both flags come from the constructor, so
 * the field defaults never apply.
 */
public class ApiRequestStatus {

    private boolean mSuccess = true;
    private boolean mLoading = false;

    public ApiRequestStatus(boolean isSuccess, boolean isLoading) {
        mSuccess = isSuccess;
        mLoading = isLoading;
    }

    public boolean isSuccess() {
        return mSuccess;
    }

    public boolean isLoading() {
        return mLoading;
    }
}

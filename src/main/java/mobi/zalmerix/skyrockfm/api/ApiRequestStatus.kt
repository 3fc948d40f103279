package mobi.zalmerix.skyrockfm.api

/**
 * Immutable pair of flags describing a request's outcome. Both flags come from the constructor.
 */
class ApiRequestStatus(val isSuccess: Boolean, val isLoading: Boolean)

package mobi.zalmerix.skyrockfm.entity

/**
 * The init config's "sponsor" object; no member of it is read.
 */
class Sponsor

/*
 * A TelexMessage subtype with no fields of its own, so ad entries can be told apart by their type.
 */
package mobi.zalmerix.ZalmerixFM.entity;

public class TelexMessageAd extends TelexMessage {
}

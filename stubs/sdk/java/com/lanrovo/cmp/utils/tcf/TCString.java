// Stand-in for the BlueStack CMP internals (renamed com.lanrovo.cmp) that the first commit lacks: called members only.
// A decoded TC string: hands on to the served IAB decoder (com.iabtcf:iabtcf-decoder).
package com.lanrovo.cmp.utils.tcf;

import com.iabtcf.utils.IntIterable;
import com.lanrovo.cmp.exceptions.TCStringDecodeException;

import java.util.Date;

public class TCString {
    private final com.iabtcf.decoder.TCString mDecoded;

    private TCString(com.iabtcf.decoder.TCString decoded) {
        mDecoded = decoded;
    }

    public static TCString decode(String tcString) {
        if (tcString == null) {
            throw new TCStringDecodeException("no TC string");
        }
        try {
            com.iabtcf.decoder.TCString decoded = com.iabtcf.decoder.TCString.decode(tcString);
            decoded.getVersion();
            return new TCString(decoded);
        } catch (RuntimeException e) {
            throw new TCStringDecodeException(e.getMessage(), e);
        }
    }

    public Date getCreated() {
        return Date.from(mDecoded.getCreated());
    }

    public IntIterable getPurposesConsent() {
        return mDecoded.getPurposesConsent();
    }

    public IntIterable getVendorConsent() {
        return mDecoded.getVendorConsent();
    }
}

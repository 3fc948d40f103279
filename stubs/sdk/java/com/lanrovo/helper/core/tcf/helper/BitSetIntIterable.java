// Stand-in for the CMP helper's TCF types (renamed com.lanrovo.helper) that the first commit lacks: called members only.
package com.lanrovo.helper.core.tcf.helper;

import com.iabtcf.utils.IntIterable;
import com.iabtcf.utils.IntIterator;
import com.lanrovo.helper.models.PurposeExternal;

import java.util.BitSet;
import java.util.List;

/** A set of purpose ids as the IAB encoder takes it. */
public class BitSetIntIterable extends IntIterable {
    private final com.iabtcf.utils.BitSetIntIterable mIds;

    private BitSetIntIterable(BitSet ids) {
        mIds = com.iabtcf.utils.BitSetIntIterable.from(ids);
    }

    @Override
    public boolean contains(int value) {
        return mIds.contains(value);
    }

    @Override
    public IntIterator intIterator() {
        return mIds.intIterator();
    }

    /** The purposes' ids, leaving out the purposes shown with the "location" layout. */
    public static BitSetIntIterable fromPurposeExternalWithoutLocation(List<PurposeExternal> purposes) {
        BitSet set = new BitSet();
        if (purposes != null) {
            for (PurposeExternal p : purposes) {
                if (!"location".equalsIgnoreCase(p.getLayout())) {
                    set.set(p.getId());
                }
            }
        }
        return new BitSetIntIterable(set);
    }
}

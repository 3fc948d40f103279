// Stand-in for the BlueStack CMP internals (renamed com.lanrovo.cmp) that the first commit lacks: called members only.
// A set of ids (vendors, purposes, features) as the IAB encoder takes it, built from the CMP's models.
package com.lanrovo.cmp.utils.tcf.helper;

import com.iabtcf.utils.IntIterable;
import com.iabtcf.utils.IntIterator;
import com.lanrovo.cmp.models.Purpose;
import com.lanrovo.cmp.models.PurposeExternal;
import com.lanrovo.cmp.models.SpecialFeature;
import com.lanrovo.cmp.models.Vendor;
import com.lanrovo.cmp.models.VendorFake;

import java.util.BitSet;
import java.util.List;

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

    @Override
    public String toString() {
        return mIds.toString();
    }

    public static BitSetIntIterable from(int[] ids) {
        BitSet set = new BitSet();
        for (int id : ids) {
            set.set(id);
        }
        return new BitSetIntIterable(set);
    }

    public static BitSetIntIterable fromVendors(List<Vendor> vendors) {
        BitSet set = new BitSet();
        if (vendors != null) {
            for (Vendor v : vendors) {
                set.set(v.getId());
            }
        }
        return new BitSetIntIterable(set);
    }

    /** The vendors that declare the external (publisher) purpose purposeId. */
    public static BitSetIntIterable fromVendorsEx(List<Vendor> vendors, int purposeId) {
        BitSet set = new BitSet();
        if (vendors != null) {
            for (Vendor v : vendors) {
                if (v.getExternalpurpose().contains(purposeId)) {
                    set.set(v.getId());
                }
            }
        }
        return new BitSetIntIterable(set);
    }

    /** The non-IAB vendors that declare the external (publisher) purpose purposeId. */
    public static BitSetIntIterable fromVendorsFake(List<VendorFake> vendors, int purposeId) {
        BitSet set = new BitSet();
        if (vendors != null) {
            for (VendorFake v : vendors) {
                if (v.getExternalpurpose().contains(purposeId)) {
                    set.set(v.getId());
                }
            }
        }
        return new BitSetIntIterable(set);
    }

    public static BitSetIntIterable fromPurpose(List<Purpose> purposes) {
        BitSet set = new BitSet();
        if (purposes != null) {
            for (Purpose p : purposes) {
                set.set(p.getId());
            }
        }
        return new BitSetIntIterable(set);
    }

    public static BitSetIntIterable fromPurposeExternal(List<PurposeExternal> purposes) {
        BitSet set = new BitSet();
        if (purposes != null) {
            for (PurposeExternal p : purposes) {
                set.set(p.getId());
            }
        }
        return new BitSetIntIterable(set);
    }

    /** As fromPurposeExternal, leaving out the purposes shown with the "location" layout. */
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

    public static BitSetIntIterable fromSpecialFeatures(List<SpecialFeature> features) {
        BitSet set = new BitSet();
        if (features != null) {
            for (SpecialFeature f : features) {
                set.set(f.getId());
            }
        }
        return new BitSetIntIterable(set);
    }
}

/*
 * Describes one demand source by a single placement id, which decides both its equality and its
 * hash code. It also gives a fixed bidder code and the class name of the adapter that fetches its
 * bids.
 */
package com.appnexus.pricecheck.demand.appnexus;

import com.appnexus.pricecheck.core.DemandSource;

public class AppNexusDemandSource implements DemandSource {

    private int placementId;

    public AppNexusDemandSource(int placementId) {
        this.placementId = placementId;
    }

    /**
     * Gives the fully qualified name of the adapter class, so callers can find the adapter by
     * name.
     */
    @Override
    public String getAdapterClassName() {
        return AppNexusDemandSourceAdapter.class.getCanonicalName();
    }

    public int getPlacementId() {
        return placementId;
    }

    /**
     * Two sources are equal when their placement ids match. A null or an object of another type
     * ends in false through the caught exception.
     */
    @Override
    public boolean equals(Object obj) {
        try {
            if (this.placementId == ((AppNexusDemandSource)obj).placementId)
                return true;
            else
                return false;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Sources that are equal by id get the same hash code.
     */
    @Override
    public int hashCode() {
        return placementId;
    }

    @Override
    public String getBidderCode() {
        return "AppNexus";
    }
}

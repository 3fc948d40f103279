/*
 * Parses a vendor list JSON document into its version number, last-updated text and three lists of
 * purposes, features and vendors. All parsing happens once, in the constructor, and the getters
 * then return the stored values unchanged.
 */
package com.lanrovo.cmp.models;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the parsed vendor list; each field is set only by the constructor.
 */
public class VendorList {
    private int mVendorListVersion;
    private String mLastUpdated;
    private List<Purpose> mPurposes;
    private List<Feature> mFeatures;
    private List<Vendor> mVendors;

    /**
     * Needs the keys "vendorListVersion", "lastUpdated", "purposes", "features" and "vendors". A
     * missing key or a wrong type throws JSONException, and no object is created. Each array keeps
     * its order, so element i becomes list item i, and an empty array gives an empty list.
     */
    public VendorList(String vendorListString) throws JSONException {
        JSONObject jsonVendorList = new JSONObject(vendorListString);
        mVendorListVersion = jsonVendorList.getInt("vendorListVersion");
        mLastUpdated = jsonVendorList.getString("lastUpdated");
        JSONArray jsonArrayPurposes = jsonVendorList.getJSONArray("purposes");
        mPurposes = new ArrayList<>();
        for (int i = 0; i < jsonArrayPurposes.length(); i++) {
            mPurposes.add(new Purpose(jsonArrayPurposes.getJSONObject(i)));
        }
        JSONArray jsonArrayFeatures = jsonVendorList.getJSONArray("features");
        mFeatures = new ArrayList<>();
        for (int i = 0; i < jsonArrayFeatures.length(); i++) {
            mFeatures.add(new Feature(jsonArrayFeatures.getJSONObject(i)));
        }
        JSONArray jsonArrayVendors = jsonVendorList.getJSONArray("vendors");
        mVendors = new ArrayList<>();
        for (int i = 0; i < jsonArrayVendors.length(); i++) {
            mVendors.add(new Vendor(jsonArrayVendors.getJSONObject(i)));
        }
    }

    public int getVendorListVersion() {
        return mVendorListVersion;
    }

    public String getLastUpdated() {
        return mLastUpdated;
    }

    /**
     * Returns the stored list itself, so a change made by the caller also changes this object.
     */
    public List<Purpose> getPurposes() {
        return mPurposes;
    }

    public List<Feature> getFeatures() {
        return mFeatures;
    }

    public List<Vendor> getVendors() {
        return mVendors;
    }

    /**
     * The lists print through each element's own toString.
     */
    @Override
    public String toString() {
        return "VendorList{" +
                "vendorListVersion=" + mVendorListVersion +
                ", lastUpdated='" + mLastUpdated + '\'' +
                ", purposes=" + mPurposes +
                ", features=" + mFeatures +
                ", vendors=" + mVendors +
                '}';
    }
}

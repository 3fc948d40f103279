// Stand-in for the BlueStack CMP internals (renamed com.lanrovo.cmp) that the first commit lacks: called members only.
// Builds a TC string: hands on to the served IAB encoder (com.iabtcf:iabtcf-encoder), taking dates as java.util.Date.
package com.lanrovo.cmp.utils.tcf;

import com.iabtcf.encoder.PublisherRestrictionEntry;
import com.iabtcf.utils.IntIterable;

import java.util.Date;

public class TCStringEncoder {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final com.iabtcf.encoder.TCStringEncoder.Builder mBuilder = com.iabtcf.encoder.TCStringEncoder.newBuilder();

        public Builder version(int version) {
            mBuilder.version(version);
            return this;
        }

        public Builder cmpVersion(int version) {
            mBuilder.cmpVersion(version);
            return this;
        }

        public Builder tcfPolicyVersion(int version) {
            mBuilder.tcfPolicyVersion(version);
            return this;
        }

        public Builder cmpId(int id) {
            mBuilder.cmpId(id);
            return this;
        }

        public Builder created(Date date) {
            mBuilder.created(date.toInstant());
            return this;
        }

        public Builder lastUpdated(Date date) {
            mBuilder.lastUpdated(date.toInstant());
            return this;
        }

        public Builder consentScreen(int screen) {
            mBuilder.consentScreen(screen);
            return this;
        }

        public Builder consentLanguage(String language) {
            mBuilder.consentLanguage(language);
            return this;
        }

        public Builder vendorListVersion(int version) {
            mBuilder.vendorListVersion(version);
            return this;
        }

        public Builder publisherCC(String cc) {
            mBuilder.publisherCC(cc);
            return this;
        }

        public Builder isServiceSpecific(boolean serviceSpecific) {
            mBuilder.isServiceSpecific(serviceSpecific);
            return this;
        }

        public Builder useNonStandardStacks(boolean nonStandardStacks) {
            mBuilder.useNonStandardStacks(nonStandardStacks);
            return this;
        }

        public Builder purposeOneTreatment(boolean treatment) {
            mBuilder.purposeOneTreatment(treatment);
            return this;
        }

        public Builder addVendorConsent(IntIterable ids) {
            mBuilder.addVendorConsent(ids);
            return this;
        }

        public Builder addPurposesConsent(IntIterable ids) {
            mBuilder.addPurposesConsent(ids);
            return this;
        }

        public Builder addPurposesLITransparency(IntIterable ids) {
            mBuilder.addPurposesLITransparency(ids);
            return this;
        }

        public Builder addVendorLegitimateInterest(IntIterable ids) {
            mBuilder.addVendorLegitimateInterest(ids);
            return this;
        }

        public Builder addSpecialFeatureOptIns(IntIterable ids) {
            mBuilder.addSpecialFeatureOptIns(ids);
            return this;
        }

        public Builder addPublisherRestrictionEntry(PublisherRestrictionEntry entry) {
            mBuilder.addPublisherRestrictionEntry(entry);
            return this;
        }

        public String encode() {
            return mBuilder.encode();
        }
    }
}

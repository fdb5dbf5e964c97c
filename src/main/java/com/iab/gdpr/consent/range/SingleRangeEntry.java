/*
 * Encodes one vendor id as a range entry of 17 bits: a 0 flag bit followed by the id in 16 bits.
 */
package com.iab.gdpr.consent.range;

import com.iab.gdpr.Bits;

public class SingleRangeEntry implements RangeEntry {

    private final int singleVendorId;

    public SingleRangeEntry(int singleVendorId) {
        this.singleVendorId = singleVendorId;
    }

    @Override
    public int appendTo(Bits bits, int bitIndex) {
        bits.unsetBit(bitIndex++);
        bits.setInt(bitIndex, 16, singleVendorId);
        return bitIndex + 16;
    }

    @Override
    public boolean valid(int maxVendorId) {
        // Valid ids are from 1 up to maxVendorId inclusive.
        return singleVendorId > 0 && singleVendorId <= maxVendorId;
    }

    @Override
    public int size() {
        return 17;
    }

}

/*
 * Encodes an inclusive vendor id range as 33 bits: a 1 flag bit followed by 16-bit start and end
 * ids.
 */
package com.iab.gdpr.consent.range;

import com.iab.gdpr.Bits;

public class StartEndRangeEntry implements RangeEntry {

    private final int startVendorId;
    private final int endVendorId;

    public StartEndRangeEntry(int startVendorId, int endVendorId) {
        this.startVendorId = startVendorId;
        this.endVendorId = endVendorId;
    }

    @Override
    public int appendTo(Bits bits, int bitIndex) {
        bits.setBit(bitIndex++);
        bits.setInt(bitIndex, 16, startVendorId);
        bitIndex += 16;
        bits.setInt(bitIndex, 16, endVendorId);
        return bitIndex + 16;
    }

    @Override
    public boolean valid(int maxVendorId) {
        // The start must be strictly below the end, so a range with equal ends is rejected.
        return startVendorId > 0 && endVendorId > 0
                && startVendorId < endVendorId && endVendorId <= maxVendorId;
    }

    @Override
    public int size() {
        return 33;
    }

}

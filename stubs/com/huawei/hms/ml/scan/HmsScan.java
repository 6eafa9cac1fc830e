// Stand-in for Huawei Scan Kit's com.huawei.hms.ml.scan.HmsScan: one decoded barcode.
package com.huawei.hms.ml.scan;

public class HmsScan {
    private final String originalValue;

    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }

    /** The barcode's text. */
    public String getOriginalValue() {
        return originalValue;
    }

    @Override
    public String toString() {
        return "HmsScan(" + originalValue + ")";
    }
}

// Stand-in for Huawei Scan Kit's com.huawei.hms.ml.scan.HmsScanFrameOptions.
package com.huawei.hms.ml.scan;

public class HmsScanFrameOptions {
    private final int scanTypes;
    private final boolean photoMode;
    private final boolean parseResult;
    private final boolean multiMode;

    private HmsScanFrameOptions(Creator creator) {
        scanTypes = creator.scanTypes;
        photoMode = creator.photoMode;
        parseResult = creator.parseResult;
        multiMode = creator.multiMode;
    }

    public int getScanTypes() {
        return scanTypes;
    }

    public boolean isPhotoMode() {
        return photoMode;
    }

    public boolean isParseResult() {
        return parseResult;
    }

    /** Whether every code in the picture is reported, not only the first. */
    public boolean isMultiMode() {
        return multiMode;
    }

    public static class Creator {
        private int scanTypes;
        private boolean photoMode;
        private boolean parseResult = true;
        private boolean multiMode;

        public Creator setHmsScanTypes(int scanTypes) {
            this.scanTypes = scanTypes;
            return this;
        }

        public Creator setPhotoMode(boolean photoMode) {
            this.photoMode = photoMode;
            return this;
        }

        public Creator setParseResult(boolean parseResult) {
            this.parseResult = parseResult;
            return this;
        }

        public Creator setMultiMode(boolean multiMode) {
            this.multiMode = multiMode;
            return this;
        }

        public HmsScanFrameOptions create() {
            return new HmsScanFrameOptions(this);
        }
    }
}

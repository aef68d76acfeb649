/*
 * Version response: status fields plus a nested object holding an integer version, instructions
 * text and a download URL.
 */
package com.belvivia.www.pharmacist.bean;

/**
 * 版本信息
 */
public class VisionBean extends BaseBean {

    /**
     * Null when the response carried no version object.
     */
    private VersionBean version;

    public VersionBean getVersion() {
        return version;
    }

    public static class VersionBean {
        /**
         * Kept as an int, so versions compare numerically.
         */
        private int version;
        private String instructions;
        private String downurl;

        public int getVersion() {
            return version;
        }

        public String getInstructions() {
            return instructions;
        }

        public String getDownurl() {
            return downurl;
        }
    }
}

package com.drarovan.flt.packaging.core;

/**
 * A content entry that also tells which format features its files need to be opened.
 */
public class ContentFileList extends ContentEntry {
    private final int[] requiredFeatureIds;

    public ContentFileList(ContentType type, int fileCount, int[] requiredFeatureIds) {
        super(type, fileCount);
        this.requiredFeatureIds = requiredFeatureIds.clone();
    }

    /**
     * True when every feature the files need is among the given ones.
     */
    public boolean supports(int[] featureIds) {
        for (int required : requiredFeatureIds) {
            boolean found = false;
            for (int id : featureIds) {
                if (id == required) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }
}

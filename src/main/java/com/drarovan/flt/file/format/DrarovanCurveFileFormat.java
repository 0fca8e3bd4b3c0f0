/*
 * Float-based format for curve files, shared through a static instance built at class load, with
 * an empty converter hook.
 */
package com.drarovan.flt.file.format;

public class DrarovanCurveFileFormat extends FloatFileFormat {
    private static final DrarovanCurveFileFormat instance = new DrarovanCurveFileFormat();
    
    public static DrarovanCurveFileFormat getInstance() {
        return instance;
    }
    
    public void addDrarovanCurveFileFormatConverters() {
    }
}

/*
 * Singleton float-based format for control surfaces whose converter hook registers nothing; the
 * private constructor keeps getInstance's object unique.
 */
package com.drarovan.flt.file.format;

public class ControlSurfaceFileFormat extends FloatFileFormat {
    private static final ControlSurfaceFileFormat instance = new ControlSurfaceFileFormat();

    public static ControlSurfaceFileFormat getInstance() {
        return instance;
    }

    private ControlSurfaceFileFormat() {
    }

    public void addControlSurfaceFileFormatConverters() {
    }
}

package com.drarovan.flt.app;

import java.io.File;

import unnamed.DebugSupport;

/**
 * The base of the studio application: what it is called, what kind of build and run it is and
 * where its files go.
 */
public abstract class FloatApplication extends Application
{
    protected FloatApplication(final String[] args)
    {
        super(args);
    }

    public static FloatApplication getInstance()
    {
        return (FloatApplication) Application.getInstance();
    }

    public String getProductName()
    {
        return "Drarovan Studio";
    }

    /**
     * A developer build is one run with assertions enabled.
     */
    public boolean isDevBuild()
    {
        return DebugSupport.isAssertionsEnabled();
    }

    /**
     * True when the program runs without a screen (--headless sets java.awt.headless).
     */
    public boolean isHeadless()
    {
        return Boolean.getBoolean("java.awt.headless");
    }

    /**
     * A folder of its own under the system's temporary folder.
     */
    public File getTempDirectory()
    {
        return new File(System.getProperty("java.io.tmpdir"), getProductName().replace(" ", ""));
    }
}

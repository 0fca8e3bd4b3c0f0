package com.drarovan.flt.document.core.iface;

import com.drarovan.base.io.FileHandle;
import com.drarovan.flt.packaging.core.PackageEntry;

import java.io.File;

import unnamed.FileContents;

/**
 * A sample backed by a file or package entry, loaded lazily.
 */
public interface FileSource extends Sample, HasStream {
    /**
     * Return the file name.
     *
     * @return A file name.
     */
    String getFileName();

    /**
     * Package entry the data comes from, if any.
     */
    PackageEntry getEntry();

    /**
     * Get the file of the source.
     *
     * @return A file.
     */
    File getFile();

    /**
     * Redeclared from HasStream with the same return type.
     */
    @Override
    FileHandle getStream();

    /**
     * Assign the raw data of the file.
     *
     * @param data Data to be assigned.
     */
    void setData(byte[] data);

    /**
     * Is the data already loaded?
     */
    boolean isLoaded();

    /**
     * Add a load listener.
     */
    void onLoaded(Runnable listener);

    /**
     * Get the loaded contents.
     */
    FileContents getContents();
}

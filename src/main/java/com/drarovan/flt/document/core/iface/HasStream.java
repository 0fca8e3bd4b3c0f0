package com.drarovan.flt.document.core.iface;

import com.drarovan.base.io.FileHandle;

/**
 * Anything that can hand out its data as a FileHandle. FileSource redeclares the accessor.
 */
public interface HasStream {
    /**
     * Return the data stream.
     *
     * @return A file handle.
     */
    FileHandle getStream();
}

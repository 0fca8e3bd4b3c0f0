package com.drarovan.flt.packaging.manager;

import unnamed.ContentFormat;

/**
 * An item of a source that is a single file, known by the format of its contents.
 */
public interface FileItem
{
    ContentFormat getFormat();
}

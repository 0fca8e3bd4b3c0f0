package com.drarovan.flt.app;

import java.io.File;
import java.io.IOException;

import unnamed.ChecksumCache;

/**
 * The checksum cache kept in one database file of the data folder. Opening fails when the path is
 * taken by something that is not a readable file, so the caller can delete it and start afresh.
 */
final class ChecksumDatabase extends ChecksumCache
{
    ChecksumDatabase(final File file) throws IOException
    {
        super(checkOpenable(file));
    }

    private static File checkOpenable(final File file) throws IOException
    {
        if (file.exists() && !(file.isFile() && file.canRead() && file.canWrite())) {
            throw new IOException("Checksum database " + file + " cannot be opened");
        }
        return file;
    }
}

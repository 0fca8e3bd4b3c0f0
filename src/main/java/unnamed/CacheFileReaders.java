package unnamed;

import java.io.File;

/**
 * Opens the readers of an analysis's cache files (the peak files an analysed audio file keeps).
 */
public interface CacheFileReaders {
    /** A reader of the cache file; the caller releases it when done. */
    CacheFileReader open(File file);
}

/*
 * Orders files newest first by modification time: times 200 and 100 give -1, so the file at 200
 * sorts first, and equal times tie. A missing file reads as time 0, so it sorts last.
 */
package com.drarovan.flt.app;

import java.io.File;
import java.util.Comparator;

class LastModifiedComparator implements Comparator<File> {
    final MainApplication app;

    LastModifiedComparator(final MainApplication app) {
        this.app = app;
    }

    public int compareByLastModified(final File a, final File b) {
        final long al = a.lastModified();
        final long bl = b.lastModified();
        if (al > bl) {
            return -1;
        }
        if (al == bl) {
            return 0;
        }
        return 1;
    }
    
    @Override
    public int compare(final File a, final File b) {
        return this.compareByLastModified(a, b);
    }
}

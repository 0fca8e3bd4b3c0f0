package com.drarovan.flt.app.testing.tests.dnd;

import unnamed.InsertionPoint2;
import unnamed.Project2;

/**
 * An insertion point of the drag and drop tests, made anew in each document the test opens;
 * ordered by name.
 */
interface InsertionPointCreator extends Comparable<InsertionPointCreator> {

    String getName();

    InsertionPoint2 create(Project2 document);

    @Override
    default int compareTo(final InsertionPointCreator other) {
        return getName().compareTo(other.getName());
    }
}

package com.drarovan.flt.app.testing.tests.dnd;

import unnamed.PluginSlot;
import unnamed.Project2;

/**
 * A data source of the drag and drop tests, made anew in each document the test opens; ordered
 * by name.
 */
interface DataSourceCreator extends Comparable<DataSourceCreator> {

    String getName();

    PluginSlot create(Project2 document);

    @Override
    default int compareTo(final DataSourceCreator other) {
        return getName().compareTo(other.getName());
    }
}

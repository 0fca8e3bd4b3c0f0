package com.drarovan.flt.app.testing.tests.dnd;

import unnamed.PluginSlot;
import unnamed.Project2;

/**
 * A data source made by its factory from the document object at a path.
 */
class DataSourceEntry extends DocumentObjectEntry implements DataSourceCreator {

    DataSourceEntry(final AutoDragAndDropTests test, final String name, final Object path, final Class type, final DataSourceFactory factory) {
        super(test, name, path, type);
        this.factory = factory;
    }

    @Override
    public PluginSlot create(final Project2 document) {
        final Object source = find(document);
        return source != null ? (PluginSlot) this.factory.create(source) : null;
    }

    private final DataSourceFactory factory;
}

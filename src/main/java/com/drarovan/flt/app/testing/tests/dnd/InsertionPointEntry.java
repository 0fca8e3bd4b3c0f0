/*
 * Makes an insertion point in a given document: the inherited lookup finds the object at the
 * entry's path and checks its class, and the factory turns that object into the insertion point.
 */
package com.drarovan.flt.app.testing.tests.dnd;

import unnamed.InsertionPoint2;
import unnamed.Project2;

/**
 * An insertion point made by its factory from the document object at a path.
 */
class InsertionPointEntry extends DocumentObjectEntry implements InsertionPointCreator {

    InsertionPointEntry(final AutoDragAndDropTests test, final String name, final Object path, final Class type, final InsertionPointFactory factory) {
        super(test, name, path, type);
        this.factory = factory;
    }

    @Override
    public InsertionPoint2 create(final Project2 document) {
        final Object target = find(document);
        // When the lookup finds nothing, the test has already been failed, and null comes back
        // without calling the factory.
        return target != null ? (InsertionPoint2) this.factory.create(target) : null;
    }

    private final InsertionPointFactory factory;
}

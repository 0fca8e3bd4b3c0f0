package com.drarovan.flt.app.testing.tests.dnd;

import com.drarovan.ramona.core.ModelObject;

import unnamed.Project2;

/**
 * An object of the document found again by its path and class in another document opened from
 * the same file, for the factory that makes a data source or insertion point from it.
 */
abstract class DocumentObjectEntry {

    DocumentObjectEntry(final AutoDragAndDropTests test, final String name, final Object path, final Class type) {
        this.test = test;
        this.name = name;
        this.path = path;
        this.type = type;
    }

    public String getName() {
        return this.name;
    }

    /**
     * The object at the path in the document; null, and the test fails, when there is none of the
     * class there.
     */
    protected Object find(final Project2 document) {
        final ModelObject target = ((ModelObject) document).resolvePath(this.path.toString());
        if (!this.type.isInstance(target)) {
            this.test.fail("No " + this.type.getSimpleName() + " at " + this.path + " for " + this.name);
            return null;
        }
        return target;
    }

    @Override
    public String toString() {
        return this.name;
    }

    protected final AutoDragAndDropTests test;
    private final String name;
    private final Object path;
    private final Class type;
}

package com.drarovan.flt.app.testing.tests.dnd;

/**
 * Makes the insertion point of a drop from the document object it is made at.
 */
interface InsertionPointFactory {

    Object create(Object source);
}

package com.drarovan.flt.app.testing;

/**
 * A wrapped object that the test can select in the document.
 */
public interface TestSelectable {

    void select();
}

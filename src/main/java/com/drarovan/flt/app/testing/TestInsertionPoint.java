package com.drarovan.flt.app.testing;

import com.drarovan.base.testing.TestCase;

import unnamed.InsertionPoint2;

/**
 * A place in the document where a test inserts something: the index and position it was made
 * with; the subclass builds the model's insertion point for them.
 */
public abstract class TestInsertionPoint extends AbstractTestObject {

    protected TestInsertionPoint(final TestCase test, final int index, final int position) {
        super(test);
        this.index = index;
        this.position = position;
    }

    /**
     * Must run in the model context.
     */
    protected abstract InsertionPoint2 createInsertionPoint();

    protected final int index;
    protected final int position;
}

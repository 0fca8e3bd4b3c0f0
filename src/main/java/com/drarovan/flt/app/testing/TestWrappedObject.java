package com.drarovan.flt.app.testing;

import unnamed.DebugUtil;

/**
 * A test wrapper for a model object.
 */
abstract class TestWrappedObject extends AbstractTestObject implements TestAware {

    /**
     * The model must not be null. The wrapper keeps the reference for its whole life.
     */
    protected TestWrappedObject(final DrarovanStudioTest test, final Object model) {
        super(test);
        assert DebugUtil.check(model != null);
        this.model = model;
    }

    public Object getModel() {
        return this.model;
    }


    /**
     * Two wrappers are equal only if they have the exact same class and share the same owner and
     * the same model instance, compared by identity.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o == null || o.getClass() != this.getClass()) {
            return false;
        } else {
            final TestWrappedObject other = (TestWrappedObject) o;
            return this.owner == other.owner && this.model == other.model;
        }
    }


    @Override
    public DrarovanStudioTest getTest() {
        return (DrarovanStudioTest) super.getOwner();
    }


    protected final Object model;


    static final boolean $assertionsDisabled$ = !TestWrappedObject.class.desiredAssertionStatus();
}

package com.drarovan.flt.app.testing;

import com.drarovan.ramona.core.AbstractAction;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.MoveValidator;

import unnamed.DebugUtil;
import unnamed.Project2;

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


    /**
     * Changes the model on the event thread as one undo step of the project the model lies in, as
     * the program's edits are made (an open project takes changes only inside a step).
     */
    @Override
    protected void perform(final Runnable change) {
        super.perform(() -> {
            final Object root = this.model instanceof ModelObject ? ((ModelObject) this.model).getRoot() : null;
            final AbstractAction step = new AbstractAction() {
                @Override
                protected void visitItems(final MoveValidator validator) {
                }
            };
            final boolean begun = root instanceof Project2 && step.begin(root, "Test Edit");
            try {
                change.run();
            } finally {
                if (begun) {
                    step.commit();
                }
            }
        });
    }


    @Override
    public DrarovanStudioTest getTest() {
        return (DrarovanStudioTest) super.getOwner();
    }


    protected final Object model;


    static final boolean $assertionsDisabled$ = !TestWrappedObject.class.desiredAssertionStatus();
}

package com.drarovan.flt.app.testing;

import java.util.function.Supplier;

import com.drarovan.ramona.core.AbstractAction;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.MoveValidator;

import unnamed.Project2;

/**
 * Test wrapper for a model object: it can wrap the model objects it reaches in their own
 * wrappers.
 */
public abstract class TestModelObject extends TestWrappedObject {

    protected TestModelObject(final DrarovanStudioTest test, final Object model) {
        super(test, model);
    }

    /**
     * The wrapped model object.
     */
    public Object getObject() {
        return this.model;
    }

    public Object getTarget() {
        return this.model;
    }

    /**
     * Wraps a model object in the wrapper named after its class ("Test" and the simple name) or,
     * where there is none, after its nearest superclass or interface that has one; null stays
     * null.
     */
    protected Object wrap(final Object model) {
        if (model == null) {
            return null;
        }
        final Class<?> wrapperType = findWrapperType(model.getClass());
        if (wrapperType == null) {
            throw new IllegalArgumentException("No test wrapper for " + model.getClass().getName());
        }
        return wrapIn(model, wrapperType);
    }

    /**
     * Gets a model object on the event thread and wraps it as {@link #wrap} does.
     */
    protected Object wrapResult(final Supplier<?> model) {
        return wrap(query(model));
    }

    /**
     * The project the wrapped object belongs to: the root of its hierarchy.
     */
    protected Project2 getProjectOfModel() {
        return (Project2) ((ModelObject) this.model).getRoot();
    }

    /**
     * Opens an undo step of the given name in the object's project; completeAction closes it.
     * Must run in the model context.
     */
    protected void setActionName(final String name) {
        this.actionName = name;
        getProjectOfModel().beginUndoStep();
        this.action.begin(getProjectOfModel(), name);
    }

    /**
     * Closes the undo step that setActionName opened. Must run in the model context.
     */
    protected void completeAction() {
        this.action.commit();
        getProjectOfModel().finishTransaction();
        this.actionName = null;
    }

    /** The undo step setActionName opens, as the program's actions open theirs. */
    private final AbstractAction action = new AbstractAction() {
        @Override
        protected void visitItems(final MoveValidator validator) {
        }
    };

    /**
     * The name of the undo step that is open, null when none is.
     */
    public String getActionName() {
        return this.actionName;
    }

    private String actionName;

    private static Class<?> findWrapperType(final Class<?> modelType) {
        if (modelType == null) {
            return null;
        }
        try {
            final Class<?> wrapperType = Class.forName(WRAPPER_PACKAGE + "Test" + modelType.getSimpleName());
            if (TestWrappedObject.class.isAssignableFrom(wrapperType)) {
                return wrapperType;
            }
        } catch (final ClassNotFoundException e) {
            // No wrapper of this name: the supertypes are tried next.
        }
        final Class<?> fromSuper = findWrapperType(modelType.getSuperclass());
        if (fromSuper != null) {
            return fromSuper;
        }
        for (final Class<?> iface : modelType.getInterfaces()) {
            final Class<?> fromInterface = findWrapperType(iface);
            if (fromInterface != null) {
                return fromInterface;
            }
        }
        return null;
    }

    private static final String WRAPPER_PACKAGE = TestModelObject.class.getPackageName() + ".";
}

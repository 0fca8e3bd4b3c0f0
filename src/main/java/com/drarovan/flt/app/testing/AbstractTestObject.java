package com.drarovan.flt.app.testing;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.function.Supplier;

import com.drarovan.base.testing.FileCheck;
import com.drarovan.base.testing.TestCase;

/**
 * Base of the objects a test works with (wrappers of model objects, test resources): they belong
 * to the test, read and change the model on the event thread through it, and report to it.
 */
abstract class AbstractTestObject {

    protected AbstractTestObject(final TestCase owner) {
        this.owner = owner;
    }

    public TestCase getOwner() {
        return this.owner;
    }

    /**
     * Whether the caller runs where the model may be read and changed: the event thread.
     */
    protected boolean isInModelContext() {
        return this.owner.isEventDispatchThread();
    }

    /**
     * Reads from the model on the event thread and returns what was read.
     */
    protected <T> T query(final Supplier<T> query) {
        return this.owner.get(query);
    }

    /**
     * Changes the model on the event thread and waits until it is done.
     */
    protected void perform(final Runnable change) {
        this.owner.exec(change);
    }

    /**
     * Runs the work on the event thread and waits until it is done.
     */
    protected void execute(final Runnable work) {
        this.owner.exec(work);
    }

    /**
     * Gets a model object on the event thread and wraps it in a wrapper of the given class, made
     * with its constructor taking the test and the model; null when there is no object.
     */
    protected Object getWrapper(final Supplier<?> model, final Class<?> wrapperType) {
        return wrapIn(query(model), wrapperType);
    }

    /**
     * As getWrapper, for a model object that is only read.
     */
    protected Object queryWrapper(final Supplier<?> model, final Class<?> wrapperType) {
        return wrapIn(query(model), wrapperType);
    }

    protected <T> T cast(final Object object, final Class<T> type) {
        return this.owner.cast(object, type);
    }

    protected FileCheck checkFile(final File file) {
        return this.owner.check(file);
    }

    protected void reportError(final String message) {
        this.owner.fail(message);
    }

    protected void reportException(final String message, final Throwable error) {
        this.owner.fail(message, error);
    }

    protected Object wrapIn(final Object model, final Class<?> wrapperType) {
        if (model == null) {
            return null;
        }
        for (final Constructor<?> constructor : wrapperType.getDeclaredConstructors()) {
            final Class<?>[] parameters = constructor.getParameterTypes();
            if (parameters.length == 2 && parameters[0].isInstance(this.owner) && parameters[1].isInstance(model)) {
                try {
                    constructor.setAccessible(true);
                    return constructor.newInstance(this.owner, model);
                } catch (final ReflectiveOperationException e) {
                    throw new IllegalStateException("Could not wrap " + model + " in " + wrapperType.getName(), e);
                }
            }
        }
        throw new IllegalArgumentException(wrapperType.getName() + " cannot wrap a " + model.getClass().getName());
    }

    protected final TestCase owner;
}

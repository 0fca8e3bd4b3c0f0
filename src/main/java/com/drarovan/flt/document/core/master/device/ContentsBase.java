package com.drarovan.flt.document.core.master.device;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.ModelObject;

import unnamed.ItemFactory;
import unnamed.ParameterValue;

/**
 * Descriptor of the contents a plugin device stores: its parameters and the class of the state
 * objects (S) that hold their values. A subclass answers the ids of its own parameters and hands
 * any other id to this class; an id that reaches this class belongs to no parameter of the
 * contents.
 */
public abstract class ContentsBase<S> extends ItemFactory {
    /** The parameters of the contents, base parameters first; filled by {@link #registerParams()}. */
    protected final List paramList = new ArrayList();

    protected ContentsBase(final String name, final int id) {
        super(name, id);
    }

    /** Collects the parameters into {@link #paramList}. */
    public void registerParams() {
        collectParams(paramList);
    }

    /**
     * Adds the parameters of the contents to the list; subclasses call this first and then add
     * their own. Plugin contents have no parameters in common, so the root adds none.
     */
    protected void collectParams(final List list) {
        assert list != null;
    }

    protected final void collectParams(final ItemFactory param, final List list) {
        if (!list.contains(param)) {
            list.add(param);
        }
    }

    /** Drops the collected parameters; they are collected again by the next registerParams. */
    public void resetState() {
        paramList.clear();
    }

    /** The class of the state objects. */
    public abstract Class getStateClass();

    /** Makes a new state object of the contents. */
    protected abstract ModelObject createModel();

    /** Whether the contents can be shown collapsed. */
    public boolean isCollapsible() {
        return true;
    }

    public String getTypeName() {
        return getName();
    }

    // Dispatch by parameter id; each subclass override hands the ids it does not know to these.

    protected void setParamValue(final S state, final int fieldId, final int value) {
        throw unknownField(fieldId);
    }

    public int readParamValue(final S state, final int fieldId) {
        throw unknownField(fieldId);
    }

    public void applyIntSetter(final S state, final int fieldId, final int value) {
        throw unknownField(fieldId);
    }

    public void applyIntParam(final S state, final int fieldId, final int value) {
        throw unknownField(fieldId);
    }

    public void applyObjectSetter(final S state, final int fieldId, final ParameterValue param) {
        throw unknownField(fieldId);
    }

    public void applyObjectParam(final S state, final int fieldId, final ParameterValue param) {
        throw unknownField(fieldId);
    }

    private IllegalArgumentException unknownField(final int fieldId) {
        return new IllegalArgumentException(getName() + " has no field with id " + fieldId);
    }
}

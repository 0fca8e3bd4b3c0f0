package com.drarovan.flt.document.core.master.device;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import unnamed.ItemFactory;
import unnamed.ListSetting;
import unnamed.ParameterValue;

/**
 * Descriptor of the contents a plugin device of one format stores: its parameters, among them the
 * list of the plugin's own parameters, and the class of the beans (B) that hold their values. A
 * subclass answers the ids of its own parameters and hands any other id to this class; an id that
 * reaches this class belongs to no parameter of the contents.
 */
public abstract class AbstractPluginDeviceContents<B> extends ItemFactory {
    /** The parameters of the contents, base parameters first; filled by {@link #collectParameters()}. */
    protected final List PARAMETER_LIST = new ArrayList();
    private boolean prepared;

    protected AbstractPluginDeviceContents(final String name, final int id) {
        super(name, id);
    }

    /** Collects the parameters into {@link #PARAMETER_LIST}. */
    public void collectParameters() {
        collectParameters(PARAMETER_LIST);
    }

    /**
     * Adds the parameters of the contents to the list; subclasses call this first and then add
     * their own. Every plugin format has the list of the plugin's parameters.
     */
    protected void collectParameters(final List list) {
        addParameter(getParameters(), list);
    }

    protected final void addParameter(final ItemFactory parameter, final List list) {
        if (!list.contains(parameter)) {
            list.add(parameter);
        }
    }

    /** Collects the parameters once, before the first bean is used. */
    public void prepare() {
        if (!prepared) {
            prepared = true;
            collectParameters();
        }
    }

    /** The class of the beans holding the values. */
    public abstract Class getBeanClass();

    /** Makes a new bean of the contents. */
    protected abstract ModelObject createRecord();

    /** Whether the contents are written when the device is exported. */
    public boolean isExportable() {
        return true;
    }

    public String getTypeName() {
        return getName();
    }

    /** The list of the plugin's own parameters. */
    public abstract ListSetting getParameters();

    // Dispatch by parameter id; each subclass override hands the ids it does not know to these.

    protected void setStringRaw(final B bean, final int fieldId, final String value) {
        throw unknownField(fieldId);
    }

    public String getStringValue(final B bean, final int fieldId) {
        throw unknownField(fieldId);
    }

    public void applyStringProperty(final B bean, final int fieldId, final String value) {
        throw unknownField(fieldId);
    }

    public void setString(final B bean, final int fieldId, final String value) {
        throw unknownField(fieldId);
    }

    public void setRef(final B bean, final int fieldId, final ParameterValue listener) {
        throw unknownField(fieldId);
    }

    public void applyRef(final B bean, final int fieldId, final ParameterValue listener) {
        throw unknownField(fieldId);
    }

    // The same hooks over any record; each plugin format maps them onto its bean overloads.

    public abstract void applyRefProperty(Res record, int fieldId, ParameterValue listener);

    public abstract void setRefField(Res record, int fieldId, ParameterValue listener);

    public abstract void setStringField(Res record, int fieldId, String value);

    public abstract void applyStringField(Res record, int fieldId, String value);

    protected abstract void setStringAt(Res record, int fieldId, String value);

    public abstract String getStringField(Res record, int fieldId);

    private IllegalArgumentException unknownField(final int fieldId) {
        return new IllegalArgumentException(getName() + " has no field with id " + fieldId);
    }
}

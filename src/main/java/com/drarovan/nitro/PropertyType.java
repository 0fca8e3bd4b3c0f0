package com.drarovan.nitro;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.PropertyHolder;
import com.drarovan.ramona.core.Res;

import unnamed.ItemDescriptor;
import unnamed.ItemFactory;
import unnamed.ParameterValue;
import unnamed.Property;
import unnamed.StringSetting;

/**
 * Model descriptor of the Nitro properties (the constants a program exposes). Subclasses add their
 * own members after the ones collected here; INSTANCE describes the plain property.
 */
public class PropertyType extends ItemDescriptor implements Property, PropertyRef {
    /**
     * The list the property descriptors gather their members into.
     */
    public static final List allProperties = new ArrayList();

    /**
     * The same list, under the name the descriptors that collect through collectProperties use.
     */
    public static final List PROPERTY_LIST = allProperties;

    public static final PropertyType INSTANCE = new PropertyType("nitro_property", 3367);

    protected PropertyType(final String name, final int id) {
        super(name, id);
    }

    public void populateProperties() {
        addProperties(allProperties);
    }

    /**
     * A property type is dynamic when it names no fixed class for its instances.
     */
    public boolean isDynamic() {
        return getInstanceClass() == null;
    }

    @Override
    public ItemFactory getDeclaringType() {
        return getDeclaringItem();
    }

    /**
     * Marks the property once the type that declares it has collected it as its own.
     */
    @Override
    public void markDeclared() {
        declared = true;
    }

    public boolean isDeclared() {
        return declared;
    }

    private boolean declared;

    private static StringSetting keyProperty = null;

    /**
     * The key member of the properties (id 26152), the string their nodes bind; created on first use
     * and then shared.
     */
    public StringSetting getKey() {
        if (keyProperty == null) {
            keyProperty = new StringSetting("key", 26152, INSTANCE, null, null, 0, Integer.MAX_VALUE, 394);
        }
        return keyProperty;
    }

    // The forms the property descriptors pass the ids they don't hold to; each leads to the member
    // access of ItemDescriptor.

    public void writeLongValue(final Res item, final int id, final long value) {
        setLongValue(item, id, value);
    }

    /**
     * Stores a value read back from a saved document.
     */
    public void readLongValue(final Res item, final int id, final long value) {
        setLongValue(item, id, value);
    }

    public void writeBooleanValue(final Res item, final int id, final boolean value) {
        setBooleanValue(item, id, value);
    }

    /**
     * Stores a value read back from a saved document.
     */
    public void readBooleanValue(final Res item, final int id, final boolean value) {
        setBooleanValue(item, id, value);
    }

    /**
     * Stores a parameter read back from a saved document.
     */
    public void readObject(final Res item, final int id, final ParameterValue value) {
        writeObject(item, id, value);
    }

    public void setBooleanAndNotify(final Res item, final int id, final boolean value) {
        setBooleanValue(item, id, value);
    }

    public void addListener(final Res item, final int id, final ParameterValue listener) {
        addPropertyListener(item, id, listener);
    }

    public void removeListener(final Res item, final int id, final ParameterValue listener) {
        removePropertyListener(item, id, listener);
    }

    // The same for a property holder, which is the resource that holds the values.

    public void setBooleanAndNotify(final PropertyHolder object, final int id, final boolean value) {
        setBooleanAndNotify((Res) object, id, value);
    }

    public void setBoolean(final PropertyHolder object, final int id, final boolean value) {
        setBoolean((Res) object, id, value);
    }

    protected void setBooleanDirect(final PropertyHolder object, final int id, final boolean value) {
        setBooleanDirect((Res) object, id, value);
    }

    public boolean getBoolean(final PropertyHolder object, final int id) {
        return getBoolean((Res) object, id);
    }

    public void addListener(final PropertyHolder object, final int id, final ParameterValue listener) {
        addListener((Res) object, id, listener);
    }

    public void removeListener(final PropertyHolder object, final int id, final ParameterValue listener) {
        removeListener((Res) object, id, listener);
    }

    /**
     * A new node of the kind this descriptor describes.
     */
    protected ModelObject createResourceNode() {
        return createInstance();
    }

    /**
     * A new property of this type, as a copy of one is made.
     */
    @Override
    protected ModelObject allocateInstance() {
        final ModelObject node = createResourceNode();
        node.setObjectType(this);
        return node;
    }
}

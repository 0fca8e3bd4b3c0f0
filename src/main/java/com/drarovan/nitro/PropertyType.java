package com.drarovan.nitro;

import java.util.ArrayList;
import java.util.List;

import unnamed.ItemDescriptor;

/**
 * Model descriptor of the Nitro properties (the constants a program exposes). Subclasses add their
 * own members after the ones collected here; INSTANCE describes the plain property.
 */
public class PropertyType extends ItemDescriptor {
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
}

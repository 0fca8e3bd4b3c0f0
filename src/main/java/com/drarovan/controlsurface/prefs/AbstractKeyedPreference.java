/*
 * Base for preferences identified by a string key, which starts empty and is set by buildLabel.
 * Every copy and clone method goes through duplicate. The descriptor, factory and category type
 * all come from getCategory, which returns AudioPortType.DEFAULT unless a subclass overrides it.
 */
package com.drarovan.controlsurface.prefs;

import com.drarovan.ramona.core.Copyable;

import unnamed.ItemDescriptor;
import unnamed.ItemFactory;
import unnamed.Tagged4;

public abstract class AbstractKeyedPreference extends AbstractPreference implements Tagged4 {

    protected String key = "";

    protected AbstractKeyedPreference() {
    }

    protected final void buildLabel(final String key) {
        this.key = key;
    }

    public PortHandle duplicate() {
        // Both casts throw ClassCastException unless the concrete subclass is a PortHandle; the
        // session copies this object and the copy is cast back.
        return (PortHandle) new com.drarovan.ramona.core.DuplicationSession().duplicate((PortHandle) this);
    }

    public AudioPortType getCategory() {
        return AudioPortType.DEFAULT;
    }

    public String getKey2() {
        return key;
    }

    @Override
    public ItemDescriptor getDescriptor() {
        return getCategory();
    }

    @Override
    public com.drarovan.ramona.core.Res copyResource() {
        return this.duplicate();
    }

    @Override
    public CategoryType getCategoryType() {
        return getCategory();
    }

    @Override
    public AbstractPreference copyPreference() {
        return this.duplicate();
    }

    @Override
    public Copyable copyItem() {
        return this.duplicate();
    }

    @Override
    public ItemFactory getFactory() {
        return getCategory();
    }

    @Override
    public Object clone() {
        return this.duplicate();
    }
}

/*
 * Base for a boolean setting whose value starts as true and whose changes reach subclasses and
 * listeners. applyValue acts only on a real change: it reports through componentsChanged, stores
 * the value, calls onValueChanged with the old one, then fires listeners with new and old values.
 * Listener lists sit in one static map shared by all instances and keyed by setting; an entry
 * exists only while it has listeners and the setting is not disposed. Several interface accessors
 * return getKind() or the duplicate from getCoreContext.
 */
package com.drarovan.controlsurface.prefs;

import java.util.HashMap;

import unnamed.BooleanPreference;
import unnamed.ItemDescriptor;
import unnamed.ItemFactory;
import unnamed.ListenerList;
import unnamed.ParameterValue;

public abstract class AbstractBooleanSetting extends DropEvent implements BooleanPreference {
    // Listener lists per setting, only created once a listener is registered
    private static HashMap listenersByOwner;
    protected boolean value = true;

    protected AbstractBooleanSetting() {
    }

    protected final void initialize() {

    }

    @Override
    public void dispose() {
        // Drops this setting's listener list so the shared map keeps no entry for a disposed
        // setting.
        assert FloatPreferences.isRamonaCodeGenEnabled(!isDisposed());
        if (listenersByOwner != null) {
            listenersByOwner.remove(this);
        }

        super.dispose();
    }

    /**
     * A new DuplicationSession is made on each call; getResource, getBase, getModelObject and
     * clone all return this result.
     */
    public UniqueNamedSetting getCoreContext() {
        return (UniqueNamedSetting) new com.drarovan.ramona.core.DuplicationSession().duplicate((UniqueNamedSetting) this);
    }

    public PropertyDescriptor getKind() {
        return PropertyDescriptor.BOOLEAN;
    }

    public com.drarovan.ramona.core.BooleanValueParameter createValueEvent() {
        assert isAlive();

        return new com.drarovan.ramona.core.BooleanValueParameter(this, getKind().getPropertyId());
    }

    public boolean getValue() {
        assert isAlive();

        return value;
    }

    public void setValue(boolean newValue) {
        assert isAlive();

        applyValue(newValue);
    }

    /**
     * Example: with value true, applyValue(true) does nothing; applyValue(false) reports the
     * change, sets value to false, calls onValueChanged(true), then fires listeners with false and
     * true.
     */
    protected void applyValue(boolean newValue) {
        assert isAlive();

        if (newValue != this.value) {
            componentsChanged(getKind().getPropertyId(), this, newValue);

            boolean oldValue = this.value;
            this.value = newValue;

            onValueChanged(oldValue);

            // No map or no list for this setting means nobody listens, so no event object is
            // built.
            if (listenersByOwner != null) {
                ListenerList list = (ListenerList) listenersByOwner.get(this);

                if (list != null) {
                    list.fireValueChanged(createValueEvent(), newValue, oldValue);
                }
            }
        }
    }

    protected void onValueChanged(boolean oldValue) {
        assert isAlive();
    }

    /**
     * Creates the shared map and this setting's list on first use; listener must be non-null and
     * the setting alive and not disposed.
     */
    public void addListener(final ParameterValue listener) {
        assert FloatPreferences.isRamonaCodeGenEnabled(listener != null);

        assert isAlive();
        assert FloatPreferences.isRamonaCodeGenEnabled(!isDisposed());

        if (AbstractBooleanSetting.listenersByOwner == null) {
            AbstractBooleanSetting.listenersByOwner = new HashMap();
        }

        ListenerList list = (ListenerList) listenersByOwner.get(this);

        if (list == null) {
            list = new ListenerList();

            AbstractBooleanSetting.listenersByOwner.put(this, list);
        }

        list.addListener(listener);
    }

    /**
     * Removing the last listener drops the setting's entry from the map.
     */
    public void removeListener(final ParameterValue listener) {
        assert isAlive();
        assert FloatPreferences.isRamonaCodeGenEnabled(AbstractBooleanSetting.listenersByOwner != null);

        if (AbstractBooleanSetting.listenersByOwner != null) {
            ListenerList list = (ListenerList) listenersByOwner.get(this);

            if (list != null) {
                list.removeListener(listener);
                if (list.getListenerCount() == 0) {
                    AbstractBooleanSetting.listenersByOwner.remove(this);
                }
            }
        }
    }

    @Override
    public ItemDescriptor getItemDescriptor() {
        return getKind();
    }

    @Override
    public com.drarovan.ramona.core.Res getResource() {
        return getCoreContext();
    }

    @Override
    public AudioBusSettings getAudioBusSettings() {
        return getKind();
    }

    @Override
    public DropEvent getBase() {
        return getCoreContext();
    }

    @Override
    public com.drarovan.ramona.core.ModelObject getModelObject() {
        return getCoreContext();
    }

    @Override
    public ItemFactory getKindInfo() {
        return getKind();
    }

    @Override
    public Object clone() {
        return getCoreContext();
    }
}

/*
 * Holds a boolean setting value, true until set, that reports changes both to the model and to
 * listeners. setValue only acts when the value really changes: it records the change against the
 * telemetry-enabled setting of TelemetryPreferences, stores the new value, calls onValueChanged
 * with the old one, then notifies listeners. Listeners live in one static map shared by all
 * instances and keyed by instance; an entry is made on the first addListener and dropped when its
 * last listener is removed or the instance is disposed. copy, getResource, clone and copyAsModel
 * all return a duplicate made through a DuplicationSession.
 */
package com.drarovan.controlsurface.prefs;

import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Resource;

import java.util.HashMap;

import unnamed.ItemDescriptor;
import unnamed.ItemFactory;
import unnamed.ListenerList;
import unnamed.ParameterValue;
import com.drarovan.ramona.core.ValueHolder;

public abstract class ObservableBooleanSetting extends ModelObject implements ValueHolder {

    protected boolean value = true;

    protected ObservableBooleanSetting() {
    }

    protected final void initFields() {
        // empty
    }

    @Override
    public void dispose() {
        assert FloatPreferences.isRamonaCodeGenEnabled(!isDisposed());

        if (listeners != null) {
            // Drops this instance's listener entry before disposal so the shared map keeps no
            // reference to it.
            listeners.remove(this);
        }

        super.dispose();
    }

    public ObservableBooleanSettingCopy copy() {
        return (ObservableBooleanSettingCopy) new DuplicationSession().duplicate((ObservableBooleanSettingCopy) this);
    }

    public TelemetryPreferences getDefinition() {
        return TelemetryPreferences.INSTANCE;
    }

    public BooleanValueParameter asParameter() {
        assert isAccessAllowed();
        return new BooleanValueParameter(this, getDefinition().getTelemetryEnabledSetting());
    }

    public boolean get() {
        assert isAccessAllowed();
        return value;
    }

    public void set(final boolean value) {
        assert isAccessAllowed();
        this.setValue(value);
    }

    protected void setValue(final boolean newValue) {
        assert isAccessAllowed();

        if (newValue != value) {
            // The change is recorded while the old value is still in the field; the new value is
            // stored only afterwards.
            recordChange(getDefinition().getTelemetryEnabledSetting(), this, newValue);
            final boolean oldValue = value;
            value = newValue;
            onValueChanged(oldValue);

            if (listeners != null) {
                final ListenerList list = listeners.get(this);
                if (list != null) {
                    // A new parameter object is built for every notification, and listeners
                    // receive the new value before the old one.
                    list.fireValueChanged(asParameter(), newValue, oldValue);
                }
            }
        }
    }

    protected void onValueChanged(final boolean oldValue) {
        assert isAccessAllowed();
    }

    public void addListener(final ParameterValue listener) {
        assert FloatPreferences.isRamonaCodeGenEnabled(listener != null);
        assert isAccessAllowed();
        assert FloatPreferences.isRamonaCodeGenEnabled(!isDisposed());

        if (listeners == null) {
            // The shared map is created on the first addListener by any instance.
            listeners = new HashMap<ModelObject, ListenerList>();
        }

        ListenerList list = listeners.get(this);
        if (list == null) {
            list = new ListenerList();
            listeners.put(this, list);
        }

        list.addListener(listener);
    }

    public void removeListener(final ParameterValue listener) {
        assert isAccessAllowed();
        assert FloatPreferences.isRamonaCodeGenEnabled(listeners != null);

        if (listeners != null) {
            final ListenerList list = listeners.get(this);
            if (list != null) {
                list.removeListener(listener);
                // An empty list is removed so the map does not hold disposed or unused instances.
                if (list.getListenerCount() == 0) {
                    listeners.remove(this);
                }
            }
        }
    }

    private static HashMap<ModelObject, ListenerList> listeners;

    @Override
    public ModelObject copyAsModel() {
        return copy();
    }

    @Override
    public ItemDescriptor getDescriptor() {
        return getDefinition();
    }

    @Override
    public Resource getResource() {
        return copy();
    }

    @Override
    public ItemFactory getFactory() {
        return getDefinition();
    }

    @Override
    public Object clone() {
        return copy();
    }
}

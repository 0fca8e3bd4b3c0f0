/*
 * Holds three observable values (an object value, an int and a boolean) and tells registered
 * listeners when one of them changes. Listener lists live in three static maps shared by every
 * instance and keyed by the setting itself. Each map is created on its first add, an entry is
 * dropped when its last listener is removed, and dispose or disconnect removes all of this
 * setting's entries. Each setter compares with the current value, calls the matching before-change
 * hook, stores the value, runs an overridable onXValueChanged hook, and then fires the listener
 * list. Property identities come from getDescriptor, while getSelf supplies the object returned as
 * core device, resource and clone.
 */
package com.drarovan.controlsurface.prefs;

import java.util.HashMap;

import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.IntegerProperty;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.ResParameter;
import unnamed.ItemDescriptor;
import unnamed.ItemFactory;
import unnamed.ListenerList;
import unnamed.ParameterValue;
import unnamed.PaletteItemList;
import unnamed.SettingModel;
import com.drarovan.ramona.core.ValueObject;

/** A setting that can be observed by other objects. */
public abstract class ObservableSetting extends ModelObject implements SettingModel {

    /**
     * Static, so one map serves all instances. Keys are settings and values are ListenerList
     * objects, and the map stays null until the first object listener is added.
     */
    private static HashMap objectListeners;
    
    /** The object value of this setting. */
    protected PaletteItemList objectValue;

    /**
     * Same layout as objectListeners, for int listeners.
     */
    private static HashMap intListeners;
    
    /** The int value of this setting. */
    protected int intValue = 0;

    /**
     * Same layout as objectListeners, for bool listeners.
     */
    private static HashMap boolListeners;
    
    /** The bool value of this setting. */
    protected boolean boolValue = false;

    protected ObservableSetting() {}

    protected final void initialize() {}

    @Override
    public void dispose() {
        // Disposing twice trips this assertion when assertions are enabled.
        assert FloatPreferences.isRamonaCodeGenEnabled(!isDisposed());

        if (objectListeners != null) {
            objectListeners.remove(this);
        }

        // Int value listeners
        
        if (intListeners != null) {
            intListeners.remove(this);
        }

        // Bool value listeners
        
        if (boolListeners != null) {
            boolListeners.remove(this);
        }

        // Listener entries are dropped before the superclass disposes the setting.
        super.dispose();
    }

    /**
     * Drops this setting's listener entries, so that no listener hears of its later changes.
     */
    protected void disconnect() {
        // Unlike dispose, this leaves the setting alive, so a later add creates fresh entries.
        if (objectListeners != null) {
            objectListeners.remove(this);
        }
        if (intListeners != null) {
            intListeners.remove(this);
        }
        if (boolListeners != null) {
            boolListeners.remove(this);
        }
    }

    public abstract CodeGenContext getSelf();

    /**
     * Always throws here; every path that reports a change calls getDescriptor, so a subclass that
     * never overrides it fails on its first real value change.
     */
    public SettingDescriptor getDescriptor() {
        throw new IllegalStateException();
    }

    public PaletteItemList getObjectValue() {
        assert isAlive();

        return objectValue;
    }

    public void setValue(final ValueObject value) {
        assert isAlive();
        // Only a PaletteItemList or null may be passed. Any other type fails the cast below with
        // ClassCastException.
        assert FloatPreferences.isRamonaCodeGenEnabled(value == null || value instanceof PaletteItemList);
        assert isAlive();

        final PaletteItemList castValue = (PaletteItemList) value;
        setObjectValue(castValue);
    }

    protected void setObjectValue(final PaletteItemList newValueParam) {
        assert newValueParam == null || newValueParam instanceof PaletteItemList;
        assert isAlive();
        
        // A change is a move from null to a value, or from a value to anything it does not equal.
        // Null to null counts as no change, and nothing fires.
        if ((objectValue == null && newValueParam != null) ||
            (objectValue != null && !objectValue.equals(newValueParam))) {
            
            // The before-change hook runs while the field still holds the old value.
            beforeObjectChange(getDescriptor().getObjectProperty(), this, newValueParam, true);

            final PaletteItemList oldValue = objectValue;

            objectValue = newValueParam;
            
            // Attach the new value to this setting
            if (objectValue != null) {
                // The new value is attached under this setting's object property and adopted
                // before the hook and the listeners run.
                objectValue.setContainer(getDescriptor().getObjectProperty(), this);
                adopt(objectValue);
            }

            onObjectValueChanged(oldValue);

            if (objectListeners != null) {
                final ListenerList list = (ListenerList) objectListeners.get(this);

                if (list != null) {
                    // Listeners receive a ResParameter naming this setting and its object
                    // property, followed by the new and old values.
                    list.fireValueChanged(new ResParameter(this, getDescriptor().getObjectProperty()), newValueParam, oldValue);
                }
            }
            
            // Detach the old value
            if (oldValue != null) {
                // The old value is detached only after the listeners have run, so it is still
                // attached while they handle the change.
                oldValue.setContainer(null, null);
            }
        }
    }

    protected void onObjectValueChanged(final PaletteItemList oldValue) {
        assert isAlive();
    }

    public void addObjectListener(final ParameterValue listener) {
        assert FloatPreferences.isRamonaCodeGenEnabled(listener != null);
        assert isAlive();
        assert FloatPreferences.isRamonaCodeGenEnabled(!isDisposed());

        if (objectListeners == null) {
            objectListeners = new HashMap();
        }

        // Each setting has one list, created here on its first listener.
        ListenerList list = (ListenerList) objectListeners.get(this);

        if (list == null) {
            list = new ListenerList();
            objectListeners.put(this, list);
        }

        list.addListener(listener);
    }

    public void removeObjectListener(final ParameterValue listener) {
        assert FloatPreferences.isRamonaCodeGenEnabled(listener != null);
        assert isAlive();
        // Removing before any add trips this assertion. With assertions off, the call does
        // nothing.
        assert FloatPreferences.isRamonaCodeGenEnabled(objectListeners != null);

        if (objectListeners != null) {
            final ListenerList list = (ListenerList) objectListeners.get(this);

            if (list != null) {
                list.removeListener(listener);
                
                // An emptied list is removed so the map no longer holds this setting as a key.
                if (list.getListenerCount() == 0) {
                    objectListeners.remove(this);
                }
            }
        }
    }

    public IntegerProperty intEvent() {
        assert isAlive();
        // Builds a new event object on each call. It throws unless getDescriptor is overridden.
        return new IntegerProperty(this, getDescriptor().getIntProperty());
    }

    public int getIntValue() {
        assert isAlive();
        return intValue;
    }

    public void setIntValue(final int value) {
        assert isAlive();

        final int castValue = Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE);
        updateIntValue(castValue);
    }

    protected void updateIntValue(final int newValue) {
        assert FloatPreferences.isRamonaCodeGenEnabled(newValue >= Integer.MIN_VALUE);
        assert FloatPreferences.isRamonaCodeGenEnabled(newValue <= Integer.MAX_VALUE);
        assert isAlive();
        
        // Equal values fire nothing, so setting 5 twice notifies only once.
        if (newValue != intValue) {
            beforeIntChange(getDescriptor().getIntProperty(), this, newValue);

            final int oldValue = intValue;

            intValue = newValue;

            onIntValueChanged(oldValue);
            
            if (intListeners != null) {
                final ListenerList list = (ListenerList) intListeners.get(this);
                
                if (list != null) {
                    // The event from intEvent is sent to the listeners together with the new and
                    // old values.
                    list.fireValueChanged(intEvent(), newValue, oldValue);
                }
            }
        }
    }

    protected void onIntValueChanged(final int oldValue) {
        assert isAlive();
    }

    public void addIntListener(final ParameterValue listener) {
        assert FloatPreferences.isRamonaCodeGenEnabled(listener != null);
        assert isAlive();
        assert FloatPreferences.isRamonaCodeGenEnabled(!isDisposed());

        if (intListeners == null) {
            intListeners = new HashMap();
        }

        ListenerList list = (ListenerList) intListeners.get(this);

        if (list == null) {
            list = new ListenerList();
            intListeners.put(this, list);
        }

        list.addListener(listener);
    }

    public void removeIntListener(final ParameterValue listener) {
        assert isAlive();
        assert FloatPreferences.isRamonaCodeGenEnabled(intListeners != null);

        if (intListeners != null) {
            final ListenerList list = (ListenerList) intListeners.get(this);

            if (list != null) {
                list.removeListener(listener);
                
                if (list.getListenerCount() == 0) {
                    intListeners.remove(this);
                }
            }
        }
    }

    public BooleanValueParameter boolEvent() {
        assert isAlive();
        return new BooleanValueParameter(this, getDescriptor().getBoolProperty());
    }

    public boolean getBoolValue() {
        assert isAlive();
        return boolValue;
    }

    public void setBoolValue(final boolean value) {
        assert isAlive();

        final boolean castValue = value;
        updateBoolValue(castValue);
    }

    protected void updateBoolValue(final boolean newValue) {
        assert isAlive();
        
        // As with ints, an unchanged boolean fires nothing.
        if (newValue != boolValue) {
            beforeBoolChange(getDescriptor().getBoolProperty(), this, newValue);

            final boolean oldValue = boolValue;

            boolValue = newValue;

            onBoolValueChanged(oldValue);
            
            if (boolListeners != null) {
                final ListenerList list = (ListenerList) boolListeners.get(this);
                
                if (list != null) {
                    list.fireValueChanged(boolEvent(), newValue, oldValue);
                }
            }
        }
    }

    protected void onBoolValueChanged(final boolean oldValue) {
        assert isAlive();
    }

    public void addBoolListener(final ParameterValue listener) {
        assert FloatPreferences.isRamonaCodeGenEnabled(listener != null);
        assert isAlive();
        assert FloatPreferences.isRamonaCodeGenEnabled(!isDisposed());

        if (boolListeners == null) {
            boolListeners = new HashMap();
        }

        ListenerList list = (ListenerList) boolListeners.get(this);

        if (list == null) {
            list = new ListenerList();
            boolListeners.put(this, list);
        }

        list.addListener(listener);
    }

    public void removeBoolListener(final ParameterValue listener) {
        assert isAlive();
        assert FloatPreferences.isRamonaCodeGenEnabled(boolListeners != null);

        if (boolListeners != null) {
            final ListenerList list = (ListenerList) boolListeners.get(this);

            if (list != null) {
                list.removeListener(listener);
                
                if (list.getListenerCount() == 0) {
                    boolListeners.remove(this);
                }
            }
        }
    }

    @Override
    public ModelObject getCoreDevice() {
        // Delegates to getSelf, as getResource and clone also do.
        return getSelf();
    }

    @Override
    public ItemDescriptor getTypeInfo() {
        // Type info and kind info are both the descriptor, so both throw unless getDescriptor is
        // overridden.
        return getDescriptor();
    }

    @Override
    public Res getResource() {
        return getSelf();
    }

    @Override
    public ItemFactory getKindInfo() {
        return getDescriptor();
    }

    @Override
    public Object clone() {
        return getSelf();
    }
}

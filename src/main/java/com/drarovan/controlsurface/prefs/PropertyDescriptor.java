package com.drarovan.controlsurface.prefs;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import unnamed.BooleanParameter2;
import unnamed.ModelValueType;
import unnamed.ParameterValue;

/**
 * Descriptor of the boolean settings built on an audio bus (AbstractBooleanSetting and the buses
 * below it). It adds the setting's own boolean value to the audio bus properties and hands the
 * typed dispatch of its subclasses (ConnectableAudioBus) on to the shared descriptor methods.
 * Its name and ids are not named by the sources; 781 and 19813 are used by no other class.
 */
public class PropertyDescriptor<T> extends AudioBusSettings
{
    /** The member list the setting descriptors fill (ConnectableAudioBus.populateDefaults). */
    public static final List properties = new ArrayList();

    public static final PropertyDescriptor INSTANCE = new PropertyDescriptor("boolean_setting", 781);

    /** The kind AbstractBooleanSetting reports: the same descriptor as INSTANCE. */
    public static final PropertyDescriptor BOOLEAN = INSTANCE;

    private static BooleanParameter2 valueProperty = null;

    protected PropertyDescriptor(final String name, final int id)
    {
        super(name, id);
    }

    /** The setting's boolean value; it starts out true, as AbstractBooleanSetting.value does. */
    public BooleanParameter2 getPropertyId()
    {
        if (valueProperty == null) {
            valueProperty = new BooleanParameter2("value", 19813, INSTANCE, true, 394);
        }
        return valueProperty;
    }

    /** The type of the action arguments and results that are settings described here. */
    public ModelValueType INSTANCE_TYPE()
    {
        return new ModelValueType(this);
    }

    /**
     * The parent kind: the audio bus for this descriptor, this descriptor for the buses below it
     * (ConnectableAudioBus), whose members they take on.
     */
    @Override
    public void initProperties()
    {
        addProperties(this == INSTANCE ? AudioBusSettings.INSTANCE : INSTANCE);
    }

    protected void populateProperties(final List list)
    {
        super.populateProperties(list);
        addProperty(getPropertyId(), list);
    }

    protected void updateValue(final T item, final int id, final ParameterValue listener)
    {
        setValue((Res) item, id, listener);
    }

    public ModelObject getResProperty(final T item, final int id)
    {
        return getObject((Res) item, id);
    }

    public void updateResProperty(final T item, final int id, final ModelObject value)
    {
        putObjectValue((Res) item, id, value);
    }

    protected void storeResProperty(final T item, final int id, final ModelObject value)
    {
        setObject((Res) item, id, value);
    }

    protected void storeResAt(final T item, final int id, final ModelObject value, final int index)
    {
        insertListItem((Res) item, id, value, index);
    }

    protected void storeResAtFlag(final T item, final int id, final ModelObject value, final int index,
        final boolean delete)
    {
        insertListItemFlagged((Res) item, id, value, index, delete);
    }
}

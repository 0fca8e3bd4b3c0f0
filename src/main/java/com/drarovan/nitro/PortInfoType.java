/*
 * Singleton descriptor for item type "port_info" (id 2428) that declares eleven properties and
 * maps typed property access, by numeric property id, onto ProgramCompanion objects. Each property
 * object is created on its first getter call and cached in a static field. Each value kind (int,
 * string, boolean, enum) has store, get, set and update methods, and each one switches on the id
 * and passes ids it does not know to the superclass. The overloads that take the generic resource
 * type cast to ProgramCompanion and delegate, so any other resource type throws
 * ClassCastException.
 */
package com.drarovan.nitro;

import java.util.List;

import unnamed.PortKind;
import unnamed.IntParameter;
import unnamed.ItemDescriptor;
import unnamed.BooleanParameter2;
import unnamed.EnumParameter2;
import unnamed.StringSetting;

public class PortInfoType extends ItemDescriptor
{
    /**
     * Java runs static initializers in textual order, so the null assignments to the property
     * fields at the bottom run after this constructor; a property cached during construction would
     * be cleared and built again on the next getter call.
     */
    public final static PortInfoType INSTANCE = new PortInfoType();

    private PortInfoType()
    {
        super("port_info", 2428);
    }

    @Override
    public void registerProperties()
    {
        // Properties are registered into the list held by the domain's registry, not into a list
        // owned by this type.
        this.collectProperties(getDomain().getRegistry().getProperties());
    }

    @Override
    protected void collectProperties(List values)
    {
        // Superclass properties come first, then these eleven in a fixed order; calling a getter
        // here also creates any property not yet cached.
        super.collectProperties(values);
        this.addProperty(this.getNameProperty(), values);
        this.addProperty(this.getDescProperty(), values);
        this.addProperty(this.getChannelCountProperty(), values);
        this.addProperty(this.getIndexProperty(), values);
        this.addProperty(this.getKindProperty(), values);
        this.addProperty(this.getIsInputProperty(), values);
        this.addProperty(this.getIsDoublePrecisionProperty(), values);
        this.addProperty(this.getIsCompressedMaskProperty(), values);
        this.addProperty(this.getIsCompressableProperty(), values);
        this.addProperty(this.getEventSizeProperty(), values);
        this.addProperty(this.getEventTypeProperty(), values);
    }

    @Override
    public void initialize()
    {
        super.initialize();
    }

    @Override
    public Class getResourceClass()
    {
        return ProgramCompanion.class;
    }

    /**
     * createModelObject uses this factory, so every model object this type builds is a new
     * ProgramCompanion.
     */
    protected ProgramCompanion createInfo()
    {
        return new ProgramCompanion();
    }

    @Override
    public boolean isFrozen()
    {
        return false;
    }

    public StringSetting getNameProperty()
    {
        // Created once and then reused: the static field keeps this object for all later calls on
        // any reference to this type.
        if (nameProperty == null)
        {
            // Id 8557 must match the case labels in the string switches below; name has a null
            // default, while desc and event_type default to "".
            nameProperty = new StringSetting("name", 8557, INSTANCE, null, null, 0, Integer.MAX_VALUE,
                266);
        }
        // The check runs only when assertions are enabled, and it passes the result of the null
        // test through NitroCache.isCodeGenUpToDate.
        assert NitroCache.isCodeGenUpToDate(nameProperty != null);
        return nameProperty;
    }

    public StringSetting getDescProperty()
    {
        if (descProperty == null)
        {
            descProperty = new StringSetting("desc", 8558, INSTANCE, "", null, 0, Integer.MAX_VALUE,
                266);
        }
        assert NitroCache.isCodeGenUpToDate(descProperty != null);
        return descProperty;
    }

    public IntParameter getChannelCountProperty()
    {
        if (channelCountProperty == null)
        {
            // Channel count has no default and accepts the full int range.
            channelCountProperty = new IntParameter("channel_count", 8559, INSTANCE, null, 266,
                Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        assert NitroCache.isCodeGenUpToDate(channelCountProperty != null);
        return channelCountProperty;
    }

    public IntParameter getIndexProperty()
    {
        if (indexProperty == null)
        {
            indexProperty = new IntParameter("index", 8560, INSTANCE, null, 266, Integer.MIN_VALUE,
                Integer.MAX_VALUE);
        }
        assert NitroCache.isCodeGenUpToDate(indexProperty != null);
        return indexProperty;
    }

    public EnumParameter2 getKindProperty()
    {
        if (kindProperty == null)
        {
            // The enum property takes its choices from PortKindType.INSTANCE, which lists every
            // PortKind constant.
            kindProperty = new EnumParameter2("kind", 8561, INSTANCE, PortKindType.INSTANCE, null,
                266);
        }
        assert NitroCache.isCodeGenUpToDate(kindProperty != null);
        return kindProperty;
    }

    public BooleanParameter2 getIsInputProperty()
    {
        if (isInputProperty == null)
        {
            isInputProperty = new BooleanParameter2("is_input", 8562, INSTANCE, null, 266);
        }
        assert NitroCache.isCodeGenUpToDate(isInputProperty != null);
        return isInputProperty;
    }

    public BooleanParameter2 getIsDoublePrecisionProperty()
    {
        if (isDoublePrecisionProperty == null)
        {
            // This property uses id 10071, outside the 8557 to 8566 run used by the others, and
            // the boolean switches must use the same value.
            isDoublePrecisionProperty = new BooleanParameter2("is_double_precision", 10071, INSTANCE, null,
                266);
        }
        assert NitroCache.isCodeGenUpToDate(isDoublePrecisionProperty != null);
        return isDoublePrecisionProperty;
    }

    public IntParameter getIsCompressedMaskProperty()
    {
        if (isCompressedMaskProperty == null)
        {
            isCompressedMaskProperty = new IntParameter("is_compressed_mask", 8563, INSTANCE, null,
                266, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        assert NitroCache.isCodeGenUpToDate(isCompressedMaskProperty != null);
        return isCompressedMaskProperty;
    }

    public BooleanParameter2 getIsCompressableProperty()
    {
        if (isCompressableProperty == null)
        {
            // Unlike is_input and is_double_precision, which pass null, this boolean defaults to
            // false.
            isCompressableProperty = new BooleanParameter2("is_compressable", 8564, INSTANCE, false,
                266);
        }
        assert NitroCache.isCodeGenUpToDate(isCompressableProperty != null);
        return isCompressableProperty;
    }

    public IntParameter getEventSizeProperty()
    {
        if (eventSizeProperty == null)
        {
            // Event size defaults to 0.
            eventSizeProperty = new IntParameter("event_size", 8565, INSTANCE, 0, 266,
                Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        assert NitroCache.isCodeGenUpToDate(eventSizeProperty != null);
        return eventSizeProperty;
    }

    public StringSetting getEventTypeProperty()
    {
        if (eventTypeProperty == null)
        {
            eventTypeProperty = new StringSetting("event_type", 8566, INSTANCE, "", null, 0, Integer.MAX_VALUE,
                266);
        }
        assert NitroCache.isCodeGenUpToDate(eventTypeProperty != null);
        return eventTypeProperty;
    }

    /**
     * The store variant writes ProgramCompanion fields directly instead of calling setters; for
     * example, id 8560 with value 3 sets resource.index to 3, and any id other than the four int
     * ids goes to the superclass's setRawIntValue.
     */
    protected void storeIntValue(ProgramCompanion resource, int id, int value)
    {
        assert NitroCache.isCodeGenUpToDate(resource != null);
        assert NitroCache.isCodeGenUpToDate(id != 0);
        switch (id)
        {
        case 8559:
            resource.channelCount = value;
            break;
        case 8560:
            resource.index = value;
            break;
        case 8563:
            resource.compressedMask = value;
            break;
        case 8565:
            resource.eventSize = value;
            break;
        default:
            super.setRawIntValue(resource, id, value);
            break;
        }
    }

    /**
     * Id 14 is answered from getBaseIntProperty here, but no store, set or update method handles
     * 14, so writes to it go to the superclass; for example, getIntValue(r, 8565) returns
     * r.getEventSize().
     */
    public int getIntValue(ProgramCompanion resource, int id)
    {
        assert NitroCache.isCodeGenUpToDate(resource != null);
        assert NitroCache.isCodeGenUpToDate(id != 0);
        switch (id)
        {
        case 14:
            return resource.getBaseIntProperty();
        case 8559:
            return resource.getChannelCount();
        case 8560:
            return resource.getIndex();
        case 8563:
            return resource.getCompressedMask();
        case 8565:
            return resource.getEventSize();
        default:
            return super.getRawIntValue(resource, id);
        }
    }

    /**
     * Same id mapping as storeIntValue, but it goes through the companion's setter methods instead
     * of writing fields.
     */
    public void setIntValue(ProgramCompanion resource, int id, int value)
    {
        assert NitroCache.isCodeGenUpToDate(resource != null);
        assert NitroCache.isCodeGenUpToDate(id != 0);
        switch (id)
        {
        case 8559:
            resource.setChannelCount(value);
            break;
        case 8560:
            resource.setIndex(value);
            break;
        case 8563:
            resource.setCompressedMask(value);
            break;
        case 8565:
            resource.setEventSize(value);
            break;
        default:
            super.setIntValue(resource, id, value);
            break;
        }
    }

    /**
     * Same id mapping again, through the companion's update methods; the int ids here are 8559,
     * 8560, 8563 and 8565.
     */
    public void updateIntValue(ProgramCompanion resource, int id, int value)
    {
        assert NitroCache.isCodeGenUpToDate(resource != null);
        assert NitroCache.isCodeGenUpToDate(id != 0);
        switch (id)
        {
        case 8559:
            resource.updateChannelCount(value);
            break;
        case 8560:
            resource.updateIndex(value);
            break;
        case 8563:
            resource.updateCompressedMask(value);
            break;
        case 8565:
            resource.updateEventSize(value);
            break;
        default:
            super.updateIntValue(resource, id, value);
            break;
        }
    }

    /**
     * Writes name, desc and event_type fields directly for ids 8557, 8558 and 8566, and passes
     * other ids to the superclass store.
     */
    protected void storeStringValue(ProgramCompanion resource, int id, String value)
    {
        assert NitroCache.isCodeGenUpToDate(resource != null);
        assert NitroCache.isCodeGenUpToDate(id != 0);
        switch (id)
        {
        case 8557:
            resource.name = value;
            break;
        case 8558:
            resource.desc = value;
            break;
        case 8566:
            resource.eventType = value;
            break;
        default:
            super.storeStringValue(resource, id, value);
            break;
        }
    }

    /**
     * String reads use the same three ids as the string writes, so a value stored under 8558 is
     * read back through getDesc.
     */
    public String getStringValue(ProgramCompanion resource, int id)
    {
        assert NitroCache.isCodeGenUpToDate(resource != null);
        assert NitroCache.isCodeGenUpToDate(id != 0);
        switch (id)
        {
        case 8557:
            return resource.getName();
        case 8558:
            return resource.getDesc();
        case 8566:
            return resource.getEventType();
        default:
            return super.getStringValue(resource, id);
        }
    }

    public void setStringValue(ProgramCompanion resource, int id, String value)
    {
        assert NitroCache.isCodeGenUpToDate(resource != null);
        assert NitroCache.isCodeGenUpToDate(id != 0);
        switch (id)
        {
        case 8557:
            resource.setName(value);
            break;
        case 8558:
            resource.setDesc(value);
            break;
        case 8566:
            resource.setEventType(value);
            break;
        default:
            super.setStringValue(resource, id, value);
            break;
        }
    }

    public void updateStringValue(ProgramCompanion resource, int id, String value)
    {
        assert NitroCache.isCodeGenUpToDate(resource != null);
        assert NitroCache.isCodeGenUpToDate(id != 0);
        switch (id)
        {
        case 8557:
            resource.updateName(value);
            break;
        case 8558:
            resource.updateDesc(value);
            break;
        case 8566:
            resource.updateEventType(value);
            break;
        default:
            super.updateStringValue(resource, id, value);
            break;
        }
    }

    /**
     * Boolean ids are 8562, 8564 and 10071; for example, storeBooleanValue(r, 10071, true) sets
     * r.isDoublePrecision directly.
     */
    protected void storeBooleanValue(ProgramCompanion resource, int id, boolean value)
    {
        assert NitroCache.isCodeGenUpToDate(resource != null);
        assert NitroCache.isCodeGenUpToDate(id != 0);
        switch (id)
        {
        case 8562:
            resource.isInput = value;
            break;
        case 8564:
            resource.isCompressable = value;
            break;
        case 10071:
            resource.isDoublePrecision = value;
            break;
        default:
            super.storeBooleanValue(resource, id, value);
            break;
        }
    }

    public boolean getBooleanValue(ProgramCompanion resource, int id)
    {
        assert NitroCache.isCodeGenUpToDate(resource != null);
        assert NitroCache.isCodeGenUpToDate(id != 0);
        switch (id)
        {
        case 8562:
            return resource.isInput();
        case 8564:
            return resource.isCompressable();
        case 10071:
            return resource.isDoublePrecision();
        default:
            return super.getBooleanValue(resource, id);
        }
    }

    public void setBooleanValue(ProgramCompanion resource, int id, boolean value)
    {
        assert NitroCache.isCodeGenUpToDate(resource != null);
        assert NitroCache.isCodeGenUpToDate(id != 0);
        switch (id)
        {
        case 8562:
            resource.setInput(value);
            break;
        case 8564:
            resource.setCompressable(value);
            break;
        case 10071:
            resource.setDoublePrecision(value);
            break;
        default:
            super.setBooleanValue(resource, id, value);
            break;
        }
    }

    public void updateBooleanValue(ProgramCompanion resource, int id, boolean value)
    {
        assert NitroCache.isCodeGenUpToDate(resource != null);
        assert NitroCache.isCodeGenUpToDate(id != 0);
        switch (id)
        {
        case 8562:
            resource.updateInput(value);
            break;
        case 8564:
            resource.updateCompressable(value);
            break;
        case 10071:
            resource.updateDoublePrecision(value);
            break;
        default:
            super.updateBooleanValue(resource, id, value);
            break;
        }
    }

    /**
     * Only id 8561 is an enum here, and the value is cast to PortKind, so a binding of any other
     * type throws ClassCastException.
     */
    protected void storeEnumValue(ProgramCompanion resource, int id, com.drarovan.ramona.core.NamedBinding value)
    {
        assert NitroCache.isCodeGenUpToDate(resource != null);
        assert NitroCache.isCodeGenUpToDate(id != 0);
        switch (id)
        {
        case 8561:
            resource.kind = (PortKind) value;
            break;
        default:
            super.storeEnumValue(resource, id, value);
            break;
        }
    }

    public com.drarovan.ramona.core.NamedBinding getEnumValue(ProgramCompanion resource, int id)
    {
        assert NitroCache.isCodeGenUpToDate(resource != null);
        assert NitroCache.isCodeGenUpToDate(id != 0);
        switch (id)
        {
        case 8561:
            return resource.getKind();
        default:
            return super.getEnumValue(resource, id);
        }
    }

    public void setEnumValue(ProgramCompanion resource, int id, com.drarovan.ramona.core.NamedBinding value)
    {
        assert NitroCache.isCodeGenUpToDate(resource != null);
        assert NitroCache.isCodeGenUpToDate(id != 0);
        switch (id)
        {
        case 8561:
            resource.setKind((PortKind) value);
            break;
        default:
            super.setEnumValue(resource, id, value);
            break;
        }
    }

    public void updateEnumValue(ProgramCompanion resource, int id, com.drarovan.ramona.core.NamedBinding value)
    {
        assert NitroCache.isCodeGenUpToDate(resource != null);
        assert NitroCache.isCodeGenUpToDate(id != 0);
        switch (id)
        {
        case 8561:
            resource.updateKind((PortKind) value);
            break;
        default:
            super.updateEnumValue(resource, id, value);
            break;
        }
    }

    /**
     * The raw int write lands on storeIntValue, and storeIntValue's default case calls the
     * superclass's setRawIntValue, so unknown ids reach the superclass without looping back here.
     */
    @Override
    protected void setRawIntValue(com.drarovan.ramona.core.ModelObject resource, int id, int value)
    {
        this.storeIntValue((ProgramCompanion) resource, id, value);
    }

    /**
     * The raw int read goes through the same switch as getIntValue, including the id 14 case.
     */
    @Override
    public int getRawIntValue(com.drarovan.ramona.core.ModelObject resource, int id)
    {
        return this.getIntValue((ProgramCompanion) resource, id);
    }

    /**
     * This and the generic-typed overrides below only cast and forward to the ProgramCompanion
     * overloads above, so the switches there hold the whole id mapping.
     */
    @Override
    public void updateEnumValue(com.drarovan.ramona.core.Res resource, int id, com.drarovan.ramona.core.NamedBinding value)
    {
        this.updateEnumValue((ProgramCompanion) resource, id, value);
    }

    @Override
    public void setEnumValue(com.drarovan.ramona.core.Res resource, int id, com.drarovan.ramona.core.NamedBinding value)
    {
        this.setEnumValue((ProgramCompanion) resource, id, value);
    }

    @Override
    protected void storeEnumValue(com.drarovan.ramona.core.Res resource, int id, com.drarovan.ramona.core.NamedBinding value)
    {
        this.storeEnumValue((ProgramCompanion) resource, id, value);
    }

    @Override
    public com.drarovan.ramona.core.NamedBinding getEnumValue(com.drarovan.ramona.core.Res resource, int id)
    {
        return this.getEnumValue((ProgramCompanion) resource, id);
    }

    @Override
    public void updateStringValue(com.drarovan.ramona.core.Res resource, int id, String value)
    {
        this.updateStringValue((ProgramCompanion) resource, id, value);
    }

    @Override
    public void setStringValue(com.drarovan.ramona.core.Res resource, int id, String value)
    {
        this.setStringValue((ProgramCompanion) resource, id, value);
    }

    @Override
    protected void storeStringValue(com.drarovan.ramona.core.Res resource, int id, String value)
    {
        this.storeStringValue((ProgramCompanion) resource, id, value);
    }

    @Override
    public String getStringValue(com.drarovan.ramona.core.Res resource, int id)
    {
        return this.getStringValue((ProgramCompanion) resource, id);
    }

    @Override
    public void updateIntValue(com.drarovan.ramona.core.Res resource, int id, int value)
    {
        this.updateIntValue((ProgramCompanion) resource, id, value);
    }

    @Override
    public void setIntValue(com.drarovan.ramona.core.Res resource, int id, int value)
    {
        this.setIntValue((ProgramCompanion) resource, id, value);
    }

    @Override
    protected void storeIntValue(com.drarovan.ramona.core.Res resource, int id, int value)
    {
        this.storeIntValue((ProgramCompanion) resource, id, value);
    }

    @Override
    public int getIntValue(com.drarovan.ramona.core.Res resource, int id)
    {
        return this.getIntValue((ProgramCompanion) resource, id);
    }

    @Override
    public void updateBooleanValue(com.drarovan.ramona.core.Res resource, int id, boolean value)
    {
        this.updateBooleanValue((ProgramCompanion) resource, id, value);
    }

    @Override
    public void setBooleanValue(com.drarovan.ramona.core.Res resource, int id, boolean value)
    {
        this.setBooleanValue((ProgramCompanion) resource, id, value);
    }

    @Override
    protected void storeBooleanValue(com.drarovan.ramona.core.Res resource, int id, boolean value)
    {
        this.storeBooleanValue((ProgramCompanion) resource, id, value);
    }

    @Override
    public boolean getBooleanValue(com.drarovan.ramona.core.Res resource, int id)
    {
        return this.getBooleanValue((ProgramCompanion) resource, id);
    }

    /**
     * This is the superclass's hook for building a model object, and it forwards to createInfo.
     */
    @Override
    protected com.drarovan.ramona.core.ModelObject createModelObject()
    {
        return createInfo();
    }

    /**
     * These caches are static, so all users of the class share one instance of each property.
     */
    private static StringSetting nameProperty = null;
    private static StringSetting descProperty = null;
    private static IntParameter channelCountProperty = null;
    private static IntParameter indexProperty = null;
    private static EnumParameter2 kindProperty = null;
    private static BooleanParameter2 isInputProperty = null;
    private static BooleanParameter2 isDoublePrecisionProperty = null;
    private static IntParameter isCompressedMaskProperty = null;
    private static BooleanParameter2 isCompressableProperty = null;
    private static IntParameter eventSizeProperty = null;
    private static StringSetting eventTypeProperty = null;
}

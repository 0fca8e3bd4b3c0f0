/*
 * Describes one parameter kind as a single shared instance that hooks itself onto
 * AudioParameterKind.INSTANCE and lists four properties: three string settings and one boolean.
 * The property descriptors are built lazily and kept in static fields, so every instance hands out
 * the same objects. Access to those properties on an item is routed by numeric id: each typed
 * method switches on the id, touches the matching field, getter, setter or apply method of
 * AbstractItemBase, and passes any other id to the superclass. The ...ForResource overrides cast
 * the incoming resource to AbstractItemBase and feed it into these switches.
 */
package unnamed;

import java.util.List;

public class ControlType extends AudioParameterKind
{
    /**
     * Passed as the owner of every descriptor the getters create, whichever instance calls them.
     */
    public static final ControlType INSTANCE = new ControlType();

    /**
     * Static and null until getPresetIdentifierParam first runs; the other three descriptor fields
     * follow the same pattern, each filled once by its own getter and reused afterwards.
     */
    private static StringSetting presetIdentifierParam = null;

    private static StringSetting nameParam = null;

    private static StringSetting shortNameParam = null;

    private static BooleanParameter2 shouldInheritNameParam = null;

    private ControlType()
    {
        super("control_atom", 147);
    }

    /**
     * Lets subclasses pass their own name and id; they still share the static descriptors, whose
     * owner is always INSTANCE.
     */
    protected ControlType(String name, int id)
    {
        super(name, id);
    }

    @Override
    public void register()
    {
        registerWith(AudioParameterKind.INSTANCE);
    }

    @Override
    protected void collectProperties(List list)
    {
        // Inherited properties go first, then the four of this kind in a fixed order; calling the
        // getters here also creates any descriptor not yet built.
        super.collectProperties(list);
        addProperty(getPresetIdentifierParam(), list);
        addProperty(getNameParam(), list);
        addProperty(getShortNameParam(), list);
        addProperty(getShouldInheritNameParam(), list);
    }

    @Override
    public void clear()
    {
        super.clear();
    }

    /**
     * Items of this kind are AbstractItemBase, the type each ...ForResource method below casts its
     * resource to; a resource of another type there throws ClassCastException.
     */
    @Override
    public Class getItemClass()
    {
        return AbstractItemBase.class;
    }

    @Override
    public String getTypeName()
    {
        return "control";
    }

    public StringSetting getPresetIdentifierParam()
    {
        if(presetIdentifierParam == null)
        {
            // The id 701 given here is the one the string switches below match to
            // presetIdentifier.
            presetIdentifierParam = new StringSetting("preset_identifier", 701, INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
            // Every descriptor is marked not_engine; this one alone is filed under persistence,
            // the other three under main.
            presetIdentifierParam.putAttribute("not_engine", Boolean.TRUE);
            presetIdentifierParam.putAttribute("category", "persistence");
        }
        // The non-null check sits inside an assert, so it runs only when assertions are enabled;
        // the same holds for every assert in this class.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(presetIdentifierParam != null);
        return presetIdentifierParam;
    }

    public StringSetting getNameParam()
    {
        if(nameParam == null)
        {
            // Id 374 is the one the string switches match to name.
            nameParam = new StringSetting("name", 374, INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
            nameParam.putAttribute("not_engine", Boolean.TRUE);
            nameParam.putAttribute("category", "main");
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(nameParam != null);
        return nameParam;
    }

    public StringSetting getShortNameParam()
    {
        if(shortNameParam == null)
        {
            // Id 821 is the one the string switches match to shortName.
            shortNameParam = new StringSetting("short_name", 821, INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
            shortNameParam.putAttribute("not_engine", Boolean.TRUE);
            shortNameParam.putAttribute("category", "main");
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(shortNameParam != null);
        return shortNameParam;
    }

    public BooleanParameter2 getShouldInheritNameParam()
    {
        if(shouldInheritNameParam == null)
        {
            // Id 10561 is the only id the boolean and data switches below handle; the default
            // handed in is false.
            shouldInheritNameParam = new BooleanParameter2("should_inherit_name", 10561, INSTANCE, false, 394);
            shouldInheritNameParam.putAttribute("not_engine", Boolean.TRUE);
            shouldInheritNameParam.putAttribute("category", "main");
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(shouldInheritNameParam != null);
        return shouldInheritNameParam;
    }

    /**
     * Stores straight into the item's fields without going through a setter; reached from
     * assignStringForResource.
     */
    protected void assignString(AbstractItemBase item, int id, String string)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        // An id of 0 is rejected, but only while assertions are on.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch(id)
        {
            case 374:
                item.name = string;
                break;
            case 701:
                item.presetIdentifier = string;
                break;
            case 821:
                item.shortName = string;
                break;
            // Ids this kind does not own go to the superclass's assignStringForResource, not to
            // the override below, so the call does not loop back here; every default branch in
            // this class works the same way.
            default:
                super.assignStringForResource(item, id, string);
                break;
        }
    }

    /**
     * Reads through the item's getters; the boolean id 10561 is not matched here and falls to the
     * superclass.
     */
    public String readString(AbstractItemBase item, int id)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch(id)
        {
            case 374:
                return item.getName();
            case 701:
                return item.getPresetIdentifier();
            case 821:
                return item.getShortName();
            default:
                return super.readStringForResource(item, id);
        }
    }

    /**
     * Writes through the item's setters, whereas assignString stores into the fields.
     */
    public void writeString(AbstractItemBase item, int id, String string)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch(id)
        {
            case 374:
                item.setName(string);
                break;
            case 701:
                item.setPresetIdentifier(string);
                break;
            case 821:
                item.setShortName(string);
                break;
            default:
                super.writeStringForResource(item, id, string);
                break;
        }
    }

    /**
     * Routes the same three ids to the item's apply... methods.
     */
    public void applyString(AbstractItemBase item, int id, String string)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch(id)
        {
            case 374:
                item.applyName(string);
                break;
            case 701:
                item.applyPresetIdentifier(string);
                break;
            case 821:
                item.applyShortName(string);
                break;
            default:
                super.applyStringForResource(item, id, string);
                break;
        }
    }

    /**
     * Hands the ParameterValue to the item's set...Value methods; applyData below uses the
     * apply...Value methods for the same ids.
     */
    public void applyValue(AbstractItemBase item, int id, ParameterValue value)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch(id)
        {
            case 374:
                item.setNameValue(value);
                break;
            case 701:
                item.setPresetIdentifierValue(value);
                break;
            case 821:
                item.setShortNameValue(value);
                break;
            default:
                super.applyValueForResource(item, id, value);
                break;
        }
    }

    public void applyData(AbstractItemBase item, int id, ParameterValue value)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch(id)
        {
            case 374:
                item.applyNameValue(value);
                break;
            case 701:
                item.applyPresetIdentifierValue(value);
                break;
            case 821:
                item.applyShortNameValue(value);
                break;
            default:
                super.applyDataForResource(item, id, value);
                break;
        }
    }

    /**
     * Stores the boolean field directly; only id 10561 is handled, so a string id such as 374 goes
     * to the superclass.
     */
    protected void writeBoolean(AbstractItemBase item, int id, boolean value)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch(id)
        {
            case 10561:
                item.shouldInheritName = value;
                break;
            default:
                super.writeBooleanForResource(item, id, value);
                break;
        }
    }

    public boolean readBoolean(AbstractItemBase item, int id)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch(id)
        {
            case 10561:
                return item.isShouldInheritName();
            default:
                return super.readBooleanForResource(item, id);
        }
    }

    /**
     * Goes through the setter, as writeString does for strings.
     */
    public void applyBoolean(AbstractItemBase item, int id, boolean value)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch(id)
        {
            case 10561:
                item.setShouldInheritName(value);
                break;
            default:
                super.applyBooleanForResource(item, id, value);
                break;
        }
    }

    /**
     * Calls applyShouldInheritName on the item, whereas assignString stores straight into the
     * field.
     */
    public void assignBoolean(AbstractItemBase item, int id, boolean value)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch(id)
        {
            case 10561:
                item.applyShouldInheritName(value);
                break;
            default:
                super.assignBooleanForResource(item, id, value);
                break;
        }
    }

    /**
     * Only the boolean id is handled here; data for the string ids 374, 701 and 821 passes to the
     * superclass, while applyValue and applyData handle those ids.
     */
    public void writeData(AbstractItemBase item, int id, ParameterValue value)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch(id)
        {
            case 10561:
                item.setShouldInheritValue(value);
                break;
            default:
                super.writeDataForResource(item, id, value);
                break;
        }
    }

    public void assignData(AbstractItemBase item, int id, ParameterValue value)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(item != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id != 0);
        switch(id)
        {
            case 10561:
                item.applyShouldInheritValue(value);
                break;
            default:
                super.assignDataForResource(item, id, value);
                break;
        }
    }

    /**
     * Each override below casts the resource to AbstractItemBase and forwards to the typed method
     * of the same family, so any call through the resource-based API lands in the switches above.
     */
    @Override
    public void applyDataForResource(com.drarovan.ramona.core.Res res, int id, ParameterValue value)
    {
        applyData((AbstractItemBase) res, id, value);
    }

    @Override
    public void applyValueForResource(com.drarovan.ramona.core.Res res, int id, ParameterValue value)
    {
        applyValue((AbstractItemBase) res, id, value);
    }

    @Override
    public void applyStringForResource(com.drarovan.ramona.core.Res res, int id, String string)
    {
        applyString((AbstractItemBase) res, id, string);
    }

    @Override
    public void writeStringForResource(com.drarovan.ramona.core.Res res, int id, String string)
    {
        writeString((AbstractItemBase) res, id, string);
    }

    @Override
    protected void assignStringForResource(com.drarovan.ramona.core.Res res, int id, String string)
    {
        assignString((AbstractItemBase) res, id, string);
    }

    @Override
    public String readStringForResource(com.drarovan.ramona.core.Res res, int id)
    {
        return readString((AbstractItemBase) res, id);
    }

    @Override
    public void assignDataForResource(com.drarovan.ramona.core.Res res, int id, ParameterValue value)
    {
        assignData((AbstractItemBase) res, id, value);
    }

    @Override
    public void writeDataForResource(com.drarovan.ramona.core.Res res, int id, ParameterValue value)
    {
        writeData((AbstractItemBase) res, id, value);
    }

    @Override
    public void assignBooleanForResource(com.drarovan.ramona.core.Res res, int id, boolean value)
    {
        assignBoolean((AbstractItemBase) res, id, value);
    }

    @Override
    public void applyBooleanForResource(com.drarovan.ramona.core.Res res, int id, boolean value)
    {
        applyBoolean((AbstractItemBase) res, id, value);
    }

    @Override
    protected void writeBooleanForResource(com.drarovan.ramona.core.Res res, int id, boolean value)
    {
        writeBoolean((AbstractItemBase) res, id, value);
    }

    @Override
    public boolean readBooleanForResource(com.drarovan.ramona.core.Res res, int id)
    {
        return readBoolean((AbstractItemBase) res, id);
    }
}

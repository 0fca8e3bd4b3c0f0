/*
 * Describes the properties of NoteOrClipProperties objects as a singleton property type. It adds a
 * muted boolean parameter to the inherited list and marks both the type and that parameter
 * "not_engine". Reads and writes switch on a property id: 4346 is the id getMutedProperty gives
 * the muted parameter, 4783 reaches the selectionTarget field, and any other id goes to the
 * superclass. The overrides at the end cast the generic holder to NoteOrClipProperties and forward
 * to the typed methods, so a holder of another class throws ClassCastException.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class NoteOrClipPropertyType extends PropertyType {

    public final static NoteOrClipPropertyType INSTANCE = new NoteOrClipPropertyType();

    /**
     * Every caller shares it; it is made on the first getMutedProperty call, not when the class
     * loads.
     */
    private static ObjectParameter mutedProperty = null;


    private NoteOrClipPropertyType()
    {
        super("note_or_clip_properties", 815);
    }

    /**
     * Lets subclasses register under their own name and id instead of the singleton's.
     */
    protected NoteOrClipPropertyType(final String nameString, final int newId)
    {
        super(nameString, newId);
    }

    @Override
    public void initProperties()
    {
        addProperties(PropertyType.PROPERTIES);
    }

    @Override
    protected void addProperties(List list)
    {
        // The muted parameter is added after the inherited ones, so it follows them in the list.
        super.addProperties(list);
        addProperty(getMutedProperty(), list);
        setAttribute("not_engine", Boolean.TRUE);
    }

    @Override
    public void resetState()
    {
        super.resetState();
    }


    /**
     * Returns the class of instances whose properties can be represented by <CODE>this</CODE> instance.
     */
    @Override
    public Class getTargetClass()
    {
        return NoteOrClipProperties.class;
    }

    @Override
    public String getSuffix()
    {
        return "properties";
    }

    public ObjectParameter getMutedProperty()
    {
        if(mutedProperty==null) {
            mutedProperty = new ObjectParameter("is_muted", 4346, INSTANCE, BooleanUnit.INSTANCE, ReferenceStrength.STRONG, "is_muted", true, 394);
            // The parameter carries the same attribute that addProperties sets on the type.
            mutedProperty.setAttribute("not_engine", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(mutedProperty!=null);
        return mutedProperty;
    }


    /**
     * Stores the object straight into the entry's field for the id, bypassing the entry's setters.
     * It expects a non-null entry and a nonzero id.
     */
    protected void setProperty(NoteOrClipProperties entry, int id, ModelObject object)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(entry!=null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id!=0);
        switch(id) {
            case 4346:
                entry.muted = (BooleanParameter)object;
                break;
            case 4783:
                entry.selectionTarget = (SelectionTarget)object;
                break;
            default:
                super.setProperty(entry, id, object);
                break;
        }
    }

    /**
     * Reads through the entry's getters; ids not handled here come from the superclass.
     */
    public ModelObject getProperty(NoteOrClipProperties entry, int id)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(entry!=null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id!=0);
        switch(id) {
            case 4346:
                return entry.getMuted();
            case 4783:
                return entry.getSelectionTarget();
            default:
                return super.getProperty(entry, id);
        }
    }


    /**
     * Reached from setProperty2. For the muted id it hands the object to setMutedSource, so the
     * object must be a BooleanParameter that is also a PlotSource, or a cast throws
     * ClassCastException. Other ids go back to the superclass's setProperty2.
     */
    public void applyProperty(NoteOrClipProperties entry, int id, ModelObject object)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(entry!=null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id!=0);
        switch(id) {
            case 4346:
                entry.setMutedSource((PlotSource)(BooleanParameter)object);
                break;
            default:
                super.setProperty2(entry, id, object);
                break;
        }
    }

    /**
     * Reached from the Res overload of applyProperty. The muted id goes through setMuted; other
     * ids go to the superclass's applyProperty.
     */
    public void assignProperty(NoteOrClipProperties entry, int id, ModelObject object)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(entry!=null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id!=0);
        switch(id) {
            case 4346:
                entry.setMuted((BooleanParameter)object);
                break;
            default:
                super.applyProperty((com.drarovan.ramona.core.Res)entry, id, object);
                break;
        }
    }

    /**
     * Links a modulation source to the muted property through assignMutedLink; the superclass
     * resolves other ids.
     */
    protected void assignLinkedProperty(NoteOrClipProperties entry, int id, ModulationSource value)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(entry!=null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id!=0);
        switch(id) {
            case 4346:
                entry.assignMutedLink(value);
                break;
            default:
                super.assignLinkedProperty((com.drarovan.ramona.core.Res)entry, id, value);
                break;
        }
    }

    /**
     * Routes the same way as assignLinkedProperty, but through applyMutedLink.
     */
    protected void applyLinkedProperty(NoteOrClipProperties entry, int id, ModulationSource value)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(entry!=null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(id!=0);
        switch(id) {
            case 4346:
                entry.applyMutedLink(value);
                break;
            default:
                super.applyLinkedProperty((com.drarovan.ramona.core.Res)entry, id, value);
                break;
        }
    }

    @Override
    public ModelObject getProperty(PropertyHolder binding, int id)
    {
        return getProperty((NoteOrClipProperties)binding, id);
    }

    @Override
    protected void setProperty(PropertyHolder binding, int id, ModelObject object)
    {
        setProperty((NoteOrClipProperties)binding, id, object);
    }

    @Override
    protected void assignLinkedProperty(com.drarovan.ramona.core.Res binding, int id, ModulationSource value)
    {
        assignLinkedProperty((NoteOrClipProperties)binding, id, value);
    }

    @Override
    protected void applyLinkedProperty(com.drarovan.ramona.core.Res binding, int id, ModulationSource value)
    {
        applyLinkedProperty((NoteOrClipProperties)binding, id, value);
    }

    /**
     * The names cross here: this override forwards to assignProperty, while setProperty2 below
     * forwards to the typed applyProperty.
     */
    @Override
    public void applyProperty(com.drarovan.ramona.core.Res binding, int id, ModelObject object)
    {
        assignProperty((NoteOrClipProperties)binding, id, object);
    }

    @Override
    public void setProperty2(com.drarovan.ramona.core.Res binding, int id, ModelObject object)
    {
        applyProperty((NoteOrClipProperties)binding, id, object);
    }

    @Override
    protected void setProperty(com.drarovan.ramona.core.Res binding, int id, ModelObject object)
    {
        setProperty((NoteOrClipProperties)binding, id, object);
    }

    @Override
    public ModelObject getProperty(com.drarovan.ramona.core.Res binding, int id)
    {
        return getProperty((NoteOrClipProperties)binding, id);
    }
}

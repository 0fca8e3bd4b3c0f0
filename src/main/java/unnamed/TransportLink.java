package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public abstract class TransportLink extends BaseItemType {
    protected Object config;

    protected TransportLink(String name, int id)
    {
        super(name, id);
    }

    public abstract void setUp();

    /** finishSetup under the name the atom types call; it finishes the descriptor. */
    public void finishSetUp()
    {
        finishInitialization();
    }

    public abstract String getCategoryName();

    public abstract ObjectParameter getControlAtom();

    // The ids an atom type doesn't answer at the Target level are kept in the item itself, as
    // below for the Res level: the atom types pass them on here.
    public void removeStringSource(Target target, int id, ModulationSource modulationSource)
    {
        super.removePropertyListener((Res) target, id, modulationSource);
    }

    public void addStringSource(Target target, int id, ModulationSource modulationSource)
    {
        super.addPropertyListener((Res) target, id, modulationSource);
    }

    /** Keeps the value without telling the member's listeners. */
    public void setStringValueInternal(Target target, int id, String value)
    {
        ((Res) target).getObject().setMemberValue(id, value);
    }

    public void setStringValue(Target target, int id, String value)
    {
        super.setStringValue((Res) target, id, value);
    }

    public String getStringValue(Target target, int id)
    {
        return super.getStringValue((Res) target, id);
    }

    protected void assignString(Target target, int id, String value)
    {
        super.assignString((Res) target, id, value);
    }

    public void removeBooleanSource(Target target, int id, ModulationSource modulationSource)
    {
        super.removePropertyListener((Res) target, id, modulationSource);
    }

    public void addBooleanSource(Target target, int id, ModulationSource modulationSource)
    {
        super.addPropertyListener((Res) target, id, modulationSource);
    }

    /** Keeps the value without telling the member's listeners. */
    public void setBooleanValueInternal(Target target, int id, boolean flag)
    {
        ((Res) target).getObject().setMemberValue(id, flag);
    }

    public void setBooleanValue(Target target, int id, boolean flag)
    {
        super.setBooleanValue((Res) target, id, flag);
    }

    public boolean getBooleanValue(Target target, int id)
    {
        return super.getBooleanValue((Res) target, id);
    }

    protected void assignBoolean(Target target, int id, boolean flag)
    {
        super.assignBoolean((Res) target, id, flag);
    }

    // The same members at the Res level, which ValueAtomDevice routes back to its own forms.
    public abstract void removeStringSource(Res res, int id, ModulationSource modulationSource);

    public abstract void addStringSource(Res res, int id, ModulationSource modulationSource);

    public abstract void setStringValueInternal(Res res, int id, String value);

    public abstract void removeBooleanSource(Res res, int id, ModulationSource modulationSource);

    public abstract void addBooleanSource(Res res, int id, ModulationSource modulationSource);

    public abstract void setBooleanValueInternal(Res res, int id, boolean flag);

    /** The class of the kind's items (IntegerValueAtomWidget names it so; ValueAtomDevice gives getInstanceClass). */
    public Class getViewClass()
    {
        return getInstanceClass();
    }

    // The ids an atom type doesn't answer are kept in the item itself, through ItemDescriptor
    // (called on super: an atom type routes its Res forms back to these).
    protected void writeInt(ModelObject object, int id, int value)
    {
        super.setIntValue((Res) object, id, value);
    }

    public int readInt(ModelObject object, int id)
    {
        return super.getIntValue((Res) object, id);
    }

    public void setInt(Res res, int id, int value)
    {
        super.setInt(res, id, value);
    }

    public void initInt(Res res, int id, int value)
    {
        super.setIntValue(res, id, value);
    }

    /** Adds a listener of the member kept in the item; setValue removes it. */
    public void writeValue(Res res, int id, ParameterValue parameterValue)
    {
        super.addPropertyListener(res, id, parameterValue);
    }

    protected void writeBoolean(Res res, int id, boolean value)
    {
        super.writeBoolean(res, id, value);
    }

    public boolean readBoolean(Res res, int id)
    {
        return super.readBoolean(res, id);
    }

    public void setBoolean(Res res, int id, boolean value)
    {
        super.setBoolean(res, id, value);
    }

    public void initBoolean(Res res, int id, boolean value)
    {
        super.initBooleanField(res, id, value);
    }

    /** The member follows the given value: it is kept in the item as the member's value. */
    public void setSource(Target target, int id, ParameterValue parameterValue)
    {
        super.setObjectValue((Res) target, id, parameterValue);
    }

    public void initSource(Target target, int id, ParameterValue parameterValue)
    {
        super.setObjectValue((Res) target, id, parameterValue);
    }

    /**
     * Takes the given kind as its super descriptor and collects the members, as register does but
     * without the overridable initialize (an atom type's initialize() runs this one).
     */
    protected void initialize(final ItemDescriptor<?> parent)
    {
        setSuperDescriptor(parent);
        super.initialize();
    }

    /** Takes its setup from the given kind: registers under it as its super descriptor (ItemDescriptor.register). */
    public void setUpWith(Object value)
    {
        register((ItemDescriptor<?>) value);
    }

    public void setValue(Res res, int id, ParameterValue parameterValue)
    {
        super.removePropertyListener(res, id, parameterValue);
    }
}

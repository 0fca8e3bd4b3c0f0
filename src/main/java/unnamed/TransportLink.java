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

    public abstract void removeStringSource(Target target, int i, ModulationSource modulationsource);

    public abstract void addStringSource(Target target, int i, ModulationSource modulationsource);

    public abstract void setStringValueInternal(Target target, int i, String s);

    public abstract void setStringValue(Target target, int i, String s);

    public abstract String getStringValue(Target target, int i);

    protected abstract void assignString(Target target, int i, String s);

    public abstract void removeBooleanSource(Target target, int i, ModulationSource modulationsource);

    public abstract void addBooleanSource(Target target, int i, ModulationSource modulationsource);

    public abstract void setBooleanValueInternal(Target target, int i, boolean flag);

    public abstract void setBooleanValue(Target target, int i, boolean flag);

    public abstract boolean getBooleanValue(Target target, int i);

    protected abstract void assignBoolean(Target target, int i, boolean flag);

    // The same members at the Res level, which ValueAtomDevice routes back to its own forms.
    public abstract void removeStringSource(Res res, int i, ModulationSource modulationsource);

    public abstract void addStringSource(Res res, int i, ModulationSource modulationsource);

    public abstract void setStringValueInternal(Res res, int i, String s);

    public abstract void removeBooleanSource(Res res, int i, ModulationSource modulationsource);

    public abstract void addBooleanSource(Res res, int i, ModulationSource modulationsource);

    public abstract void setBooleanValueInternal(Res res, int i, boolean flag);

    public abstract Class getViewClass();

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

    protected abstract void writeBoolean(Res res, int id, boolean value);

    public abstract boolean readBoolean(Res res, int id);

    public abstract void setBoolean(Res res, int id, boolean value);

    public abstract void initBoolean(Res res, int id, boolean value);

    public abstract void setSource(Target target, int id, ParameterValue parameterValue);

    public abstract void initSource(Target target, int id, ParameterValue parameterValue);

    public abstract void setUpWith(Object value);

    public void setValue(Res res, int id, ParameterValue parameterValue)
    {
        super.removePropertyListener(res, id, parameterValue);
    }
}

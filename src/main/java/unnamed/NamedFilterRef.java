package unnamed;

/**
 * The object a named filter refers to: its numeric id, name and colour index, each with a
 * plain setter, a raw setter that records no change, and listeners.
 */
public abstract class NamedFilterRef extends com.drarovan.ramona.core.ModelObject {

    public abstract void addColorIndexListener(ParameterValue parameter);
    public abstract void addNameListener(ParameterValue parameter);
    public abstract int getColorIndex();
    public abstract String getName();
    public abstract int getNumericId();
    public abstract void removeColorIndexListener(ParameterValue parameter);
    public abstract void removeNameListener(ParameterValue parameter);
    public abstract void setColorIndex(int value);
    public abstract void setColorIndexRaw(int value);
    public abstract void setName(String value);
    public abstract void setNameRaw(String value);
}

package unnamed;

/**
 * The object a named filter refers to: its numeric id, name and colour index, each with a
 * plain setter, a raw setter that records no change, and listeners.
 */
public abstract class NamedFilterRef extends com.drarovan.ramona.core.ModelObject {

    /** The colour index and name, which the named filter kind also writes directly. */
    int colorIndex;
    String name;

    public abstract void addColorIndexListener(ParameterValue parameter);
    public abstract void addNameListener(ParameterValue parameter);

    public int getColorIndex() {
        return colorIndex;
    }

    public String getName() {
        return name;
    }

    public abstract int getNumericId();
    public abstract void removeColorIndexListener(ParameterValue parameter);
    public abstract void removeNameListener(ParameterValue parameter);
    public abstract void setColorIndex(int value);

    public void setColorIndexRaw(final int value) {
        this.colorIndex = value;
    }

    public abstract void setName(String value);

    public void setNameRaw(final String value) {
        this.name = value;
    }
}

package unnamed;

/**
 * The object a named filter refers to: its numeric id, name and colour index, each with a
 * plain setter, a raw setter that records no change, and listeners.
 */
public interface NamedFilterRef {

    void addColorIndexListener(ParameterValue parameter);
    void addNameListener(ParameterValue parameter);
    int getColorIndex();
    String getName();
    int getNumericId();
    void removeColorIndexListener(ParameterValue parameter);
    void removeNameListener(ParameterValue parameter);
    void setColorIndex(int value);
    void setColorIndexRaw(int value);
    void setName(String value);
    void setNameRaw(String value);
}

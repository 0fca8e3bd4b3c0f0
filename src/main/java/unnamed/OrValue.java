package unnamed;

public class OrValue {
    protected KeyHandle[] keyHandles;

    public OrValue(KeyHandle[] keyHandles)
    {
        this.keyHandles = keyHandles;
    }

    // AA-TODO boolean isSettable()

    // AA-TODO void setBooleanValue(Boolean value)

    // AA-TODO void setValue(Object value)
}

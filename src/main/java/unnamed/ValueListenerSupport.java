package unnamed;

public class ValueListenerSupport {
    // AA-TODO void fireValueChanged(Par par, boolean flag, boolean flag2)

    // AA-TODO void addListener(ValueListener valueListener)

    // AA-TODO void removeListener(ValueListener valueListener)

    // AA-TODO boolean getListenerCount()
}

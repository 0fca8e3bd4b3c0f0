package unnamed;

public class MatcherSlot {
    protected AbsoluteMidiControl absoluteMidiControl;

    protected Object value;

    public MatcherSlot(AbsoluteMidiControl absoluteMidiControl, Object value)
    {
        this.absoluteMidiControl = absoluteMidiControl;
        this.value = value;
    }

    // AA-TODO void set(ValueMatcher valueMatcher)

    // AA-TODO Object get()

    // AA-TODO boolean isSet()
}

package unnamed;

public class NotValue {
    protected AndValue andValue;

    public NotValue(AndValue andValue)
    {
        this.andValue = andValue;
    }
}

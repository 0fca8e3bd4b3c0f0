package unnamed;

public class EventArgumentDescriptor {
    protected String text;

    protected Object value;

    protected BoolType boolType;

    public EventArgumentDescriptor(String text, Object value)
    {
        this.text = text;
        this.value = value;
    }

    public EventArgumentDescriptor(String text, BoolType boolType)
    {
        this.text = text;
        this.boolType = boolType;
    }
}

package unnamed;

public class SignalProperty {
    protected String text;

    // AA-TODO void setOption(String text, Boolean booleanValue)
}

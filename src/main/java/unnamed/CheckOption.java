package unnamed;

/**
 * An on/off option of the application that the test runner shows as a check box: its name and
 * the parameter that holds whether it is on.
 */
public class CheckOption implements OptionItem {
    private final String name;
    private final BoolValue parameter;

    public CheckOption(final String name, final boolean value) {
        this.name = name;
        this.parameter = new BoolValue(value);
    }

    public String getName() {
        return name;
    }

    public BoolValue getParameter() {
        return parameter;
    }
}

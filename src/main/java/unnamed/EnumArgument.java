package unnamed;

/**
 * The argument a control holds for an enum parameter of the function bound to it (a relative
 * matcher's encoding): its value, null until one is set.
 */
public class EnumArgument {
    private Enum<?> value;

    public Enum<?> getValue() {
        return value;
    }

    public void setValue(final Enum<?> value) {
        this.value = value;
    }
}

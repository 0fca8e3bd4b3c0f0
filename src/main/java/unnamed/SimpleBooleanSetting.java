package unnamed;

/**
 * A boolean setting that stands alone, declared by no descriptor: its value is the one it is made
 * with.
 */
public class SimpleBooleanSetting implements BooleanSetting {
    private final boolean value;

    public SimpleBooleanSetting(final boolean value) {
        this.value = value;
    }

    @Override
    public boolean getValue() {
        return value;
    }
}

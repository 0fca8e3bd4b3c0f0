package unnamed;

/**
 * A boolean setting that stands alone, declared by no descriptor: its value is the one it is made
 * with.
 */
public class SimpleBooleanSetting extends BooleanSetting {
    public SimpleBooleanSetting(final boolean value) {
        super(null, 0, null, value, 0);
    }
}

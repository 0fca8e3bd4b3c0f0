package unnamed;

/**
 * A boolean setting: holds its value, set through {@link #setBoolValue}.
 */
public class BoolSetting implements Setting2 {
    private boolean value;

    public BoolSetting(final boolean value) {
        this.value = value;
    }

    public void setBoolValue(final boolean value) {
        this.value = value;
    }
}

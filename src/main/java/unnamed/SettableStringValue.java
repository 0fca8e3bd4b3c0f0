package unnamed;

/**
 * A string value that is set from outside (such as the name of the signed-in user) and tells its
 * listeners when it changes.
 */
public class SettableStringValue extends ObservableHolder implements StringValue, DisplayText {
    public SettableStringValue(String value) {
        setValue(value);
    }
}

package unnamed;

/**
 * A message of a preferences page: the localized text of its key, shown while the value it is
 * bound to (its target) is true.
 */
public class MessageLabel extends TextLabel {
    public static MessageLabel create(final String key) {
        return new MessageLabel(key);
    }

    protected MessageLabel(final String key) {
        super(Strings.localize(key));
    }

    /** Whether the message is shown: a page binds it to the state the message tells of. */
    public KeyHandle getTarget() {
        return visibleProperty();
    }
}

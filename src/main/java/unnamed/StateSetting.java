package unnamed;

/**
 * A property declared by an item descriptor that holds a state object of its own (a note sequence,
 * a text document): an {@link ObjectSetting} under the name its users give it.
 */
public class StateSetting extends ObjectSetting {
    public StateSetting(final String name, final int id, final ItemFactory owner, final int flags) {
        super(name, id, owner, flags);
    }
}

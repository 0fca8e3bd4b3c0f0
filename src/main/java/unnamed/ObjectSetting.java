package unnamed;

/**
 * A property declared by an item descriptor that holds a value object of its own.
 */
public class ObjectSetting extends Component2 implements Lock {
    public ObjectSetting(final String name, final int id, final ItemFactory owner, final int flags) {
        super(name, flags, owner, id);
    }
}

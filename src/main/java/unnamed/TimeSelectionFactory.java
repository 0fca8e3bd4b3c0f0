package unnamed;

/**
 * The descriptor of the time selection objects an editor selection keeps. Name and id are its own.
 */
public class TimeSelectionFactory extends ItemDescriptor {
    public static final TimeSelectionFactory INSTANCE = new TimeSelectionFactory();

    private TimeSelectionFactory() {
        super("time_selection_factory", 24900);
    }
}

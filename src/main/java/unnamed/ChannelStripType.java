package unnamed;

/**
 * Descriptor read by the first-commit classes that return it as their descriptor. The first commit
 * gives neither its id nor its members, so it registers with id 0 and declares none of its own.
 */
public class ChannelStripType extends WidgetType {
    public static final ChannelStripType INSTANCE = new ChannelStripType();

    private ChannelStripType() {
        super("channel_strip_type", 0);
    }
}

package unnamed;

/**
 * Descriptor read by the classes that return it as their descriptor (the channel
 * strip views). It has no id of its own, so it registers with id 0; its one member is
 * the enabled setting its views bind to.
 */
public class ChannelStripType extends WidgetType {
    public static final ChannelStripType INSTANCE = new ChannelStripType();

    private ChannelStripType() {
        super("channel_strip_type", 0);
    }

    private static BooleanParameter2 enabledSetting = null;

    /**
     * The strip's "enabled" member, on by default. Created lazily, since it takes INSTANCE as its
     * owner; the id 24415 is its own and no other class uses it.
     */
    public BooleanParameter2 getEnabledSetting() {
        if (enabledSetting == null) {
            enabledSetting = new BooleanParameter2("enabled", 24415, INSTANCE, true, 394);
        }
        return enabledSetting;
    }
}

package unnamed;

/**
 * The event that the visible device chain of a channel's display settings changed.
 */
public class VisibleChainChangedEvent {
    private final ChannelDisplaySettingsInstance source;

    public VisibleChainChangedEvent(final ChannelDisplaySettingsInstance source) {
        this.source = source;
    }

    public ChannelDisplaySettingsInstance getSource() {
        return source;
    }
}

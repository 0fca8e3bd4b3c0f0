package unnamed;

/**
 * Channel strip component. Implemented by ChannelStripView.
 */
public interface ChannelStripComponent {
}

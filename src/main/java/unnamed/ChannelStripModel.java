/*
 * A ViewPanelFactory under another name, adding no members of its own.
 */
package unnamed;

public interface ChannelStripModel extends ViewPanelFactory {
}

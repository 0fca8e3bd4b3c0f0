/*
 * An empty marker interface that ChannelState implements.
 */
package unnamed;

public interface ChannelStateBase {
}

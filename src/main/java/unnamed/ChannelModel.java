/*
 * Abstract base that adds nothing to Bounded; subclasses supply all behavior.
 */
package unnamed;

public abstract class ChannelModel extends Bounded {
}

package unnamed;

/**
 * The selection of channels (tracks and layers) of a document's editor: the channel selected, and
 * the ones before and after it.
 */
public interface ChannelSelection extends ResultHolder {
}

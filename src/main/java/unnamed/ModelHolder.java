package unnamed;

/**
 * A widget that holds the selection model it shows.
 */
public interface ModelHolder {

    ChannelSelectionModel getModel();
}

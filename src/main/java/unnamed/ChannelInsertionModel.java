package unnamed;

/**
 * The channels of a note editor's clip that notes can be inserted on, and the one new notes go to;
 * its listeners are told when that channel changes.
 */
public interface ChannelInsertionModel {
    boolean containsChannel(int channel);

    int getInsertionChannel();

    void setInsertionChannel(int channel);

    void addSelectionListener(EventHandler listener);

    void removeSelectionListener(EventHandler listener);
}

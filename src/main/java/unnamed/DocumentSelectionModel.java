package unnamed;

/**
 * The selections a document's editor keeps: the channel (track or layer) selected, and the scene
 * selected.
 */
public interface DocumentSelectionModel {
    ChannelSelection getChannelSelection();

    ObjectSelection getSceneSelection();

    /** A selection of one object at a time. */
    interface ObjectSelection {
        void selectObject(Object object);

        /** The object selected, as a value that tells its listeners when the selection changes. */
        KeyHandle getSelectedAttribute();
    }
}

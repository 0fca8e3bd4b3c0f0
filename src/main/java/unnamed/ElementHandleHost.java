package unnamed;

/**
 * An element that answers for the state it shows: its selection kind, key handle, resources and
 * title.
 */
public interface ElementHandleHost {

    SelectionKind getSelectionKind();

    KeyHandle getKeyHandle();

    IndexedCollection getResources();

    String getTitle();
}

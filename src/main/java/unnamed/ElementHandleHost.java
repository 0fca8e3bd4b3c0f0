package unnamed;

/**
 * An element that answers for the state it shows: its selection kind, key handle, resources and
 * title, the handles of its parts and the views of its resources.
 */
public interface ElementHandleHost {

    SelectionKind getSelectionKind();

    KeyHandle getKeyHandle();

    IndexedCollection getResources();

    String getTitle();

    /** The handle of the element's displayed bounds. */
    Handle getDisplayBounds();

    Handle getStartHandle();

    Handle getTrimHandle();

    Handle getBodyHandle();

    Handle getPrimaryHandle();

    Handle getSecondaryHandle();

    Handle getFadeHandle();

    Handle getBoundsHandle();

    Handle getSnapHandle();

    /** The view at the root of the element's views. */
    ViewNode getRootView();

    /** The view the element shows for the source. */
    ViewNode getView(ViewSource source);

    /** The view the element shows for one of its resources. */
    ViewNode getResourceViewOf(Object resource);
}

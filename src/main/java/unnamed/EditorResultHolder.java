package unnamed;

/**
 * The result holder an editor item is built on: also the value block its timeline element draws, and
 * the item's state, undo/redo and the choice of the current and paired items are handed to it.
 */
public interface EditorResultHolder extends ResultHolder, ValueBlock
{
    EditState getStatus ();


    EditState getCurrentState ();


    EditState getSelection ();


    boolean isModified ();


    void undoAction ();


    void redoAction ();


    void clearSelection ();


    void resetState ();


    boolean hasChildren ();


    java.util.function.BooleanSupplier getEnabledCondition ();


    void select (com.drarovan.ramona.core.Res resource);


    void setCurrent (ItemRef item);


    void refresh ();


    void activate (ItemRef item);


    ItemRef getActiveFirst ();


    ItemRef getActiveSecond ();


    void replacePair (ItemRef first, ItemRef second);


    ItemRef getFirst ();


    ItemRef getSecond ();


    ItemRef getItem (boolean flag);


    ItemRef getPairedItem (boolean flag);


    ItemRef getRange ();


    ItemRef getFinal ();


    ItemRef getSelectionPart ();


    ItemRef getOther ();


    /** The editor a slide of the selection's content is previewed and committed through. */
    EventSelection.SlideEditor getSlideEditor ();
}

package unnamed;

/**
 * Interface for items that hold a result.
 */
public interface ResultHolder extends EngineParameters
{
    /**
     * @return The primary result
     */
    com.drarovan.ramona.core.Res getPrimaryResult ();


    /**
     * @return The secondary result
     */
    com.drarovan.ramona.core.Res getSecondaryResult ();


    /**
     * @param input The result
     */
    PluginSlot resolve (com.drarovan.ramona.core.Res input);


    boolean isReady ();


    boolean isActive ();


    boolean isEnabled ();


    boolean isLocked ();


    boolean isVisible ();

    /*
     * The editor-item surface: AbstractEditorItem hands its state, undo/redo and the choice of the
     * current and paired items to its holder through these.
     */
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
}

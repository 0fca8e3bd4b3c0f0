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


    /**
     * @return The item the cursor stands on
     */
    com.drarovan.ramona.core.Res getCursorItem ();


    /**
     * @return The item after the cursor item, or null at the end
     */
    com.drarovan.ramona.core.Res getNext ();


    /**
     * @return The item before the cursor item, or null at the start
     */
    com.drarovan.ramona.core.Res getPrevious ();


    /**
     * @param item The item to move the cursor to
     */
    void selectItem (com.drarovan.ramona.core.Res item);


    /**
     * @param listener Told when the cursor item changes
     */
    void addListener (EventHandler listener);


    void removeListener (EventHandler listener);


    /**
     * @return The holder as the resource it stands for
     */
    com.drarovan.ramona.core.Res asResource ();
}

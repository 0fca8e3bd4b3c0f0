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
}

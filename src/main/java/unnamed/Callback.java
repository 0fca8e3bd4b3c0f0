package unnamed;

/**
 * General abstract callback interface.
 */
public interface Callback extends NamedResource
{
    /**
     * Execute the action.
     */
    void execute ();
}

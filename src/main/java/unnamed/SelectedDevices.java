package unnamed;

/**
 * The devices selected in a device chain.
 */
public interface SelectedDevices
{
    int count();
}

package unnamed;

/**
 * What a device chain's view drives: showing or hiding its nested chain, and the devices selected
 * in it.
 */
public interface DeviceChainController
{
    /** Shows the nested chain when it is hidden, and hides it when it shows. */
    void toggleNestedChain();

    SelectedDevices getSelectedDevices();
}

package unnamed;

/**
 * Selects the placed items and focuses the placed focus item in a device chain once a clip
 * placement has finished.
 */
public class DeviceChainCallback implements Action<PlacementResult> {

    private final RootDeviceChain inputChooser;

    public DeviceChainCallback(final RootDeviceChain inputChooser) {
        this.inputChooser = inputChooser;
    }

    /**
     * A placement that did not run hands on no result; nothing is selected then.
     */
    @Override
    public void onResult(final PlacementResult result) {
        if (result != null) {
            ClipLauncherOps.selectPlacedItems(inputChooser, result.getBindings(), result.getFocus());
        }
    }

    @Override
    public void onError(final Exception error) {
        AssertUtil.REPORTER.report(error);
    }
}

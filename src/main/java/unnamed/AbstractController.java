package unnamed;

public abstract class AbstractController extends ControllerBase implements Stateful {
    protected AbstractController() {
    }

    /** Tells the controller's listeners that its state was refreshed. */
    public abstract void notifyStateRefreshed();

    /**
     * Base state is refreshed before listeners are notified, so they see the updated values.
     */
    protected final void refreshState() {
        super.refreshBaseState();
        notifyStateRefreshed();
    }
}

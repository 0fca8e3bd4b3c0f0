package unnamed;

/**
 * Listens to a state while it runs: started when its owner is shown and stopped when it is
 * hidden (DeviceStatusButton).
 */
public interface StateListener
    extends BaseListener
{
    void start();

    void stop();
}

package unnamed;

/**
 * Receives the events of a top-level window on the event thread.
 */
public interface WindowEventListener
{
	void onWindowEvent(WindowEvent event);
}

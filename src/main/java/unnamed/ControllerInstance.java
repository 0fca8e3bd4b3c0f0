package unnamed;

import java.util.List;

/**
 * A controller script instance that runs for a controller the preferences hold: the frames of the
 * clip launcher it gives feedback on (ClipLauncherControllerFeedbackFrame), drawn over the launcher;
 * it is stopped when the program quits or its controller is removed.
 */
public interface ControllerInstance {
	List getFeedbackFrames();

	void stop();

	boolean isRunning();
}

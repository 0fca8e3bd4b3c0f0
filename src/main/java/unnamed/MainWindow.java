package unnamed;

/**
 * The application's main window, showing one project at a time.
 */
public class MainWindow {
	private TrackRef project;

	/**
	 * The project shown, or null while none is open.
	 */
	public TrackRef getProject() {
		return project;
	}

	public void setProject(final TrackRef project) {
		this.project = project;
	}
}

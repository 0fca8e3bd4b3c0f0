package unnamed;

/**
 * The application's main window, showing one project at a time: the document window of the
 * application's controller, whose close ends the application.
 */
public class MainWindow extends com.drarovan.flt.app.DocumentWindow {
	private TrackRef project;
	private com.drarovan.graphics.GraphicsFactory graphicsFactory;
	private final com.drarovan.windowing_system.TitledWindowHandle handle;

	/**
	 * Opens the window on the display, over the whole of its screens, under the title.
	 */
	public MainWindow(final com.drarovan.windowing_system.Display display, final String title) {
		super(com.drarovan.flt.app.AppController.getInstance(), display);
		this.handle = display.createTitledWindow(null, 0, 0, display.getTotalWidth(), display.getTotalHeight(), false,
			false, true);
		this.handle.setTitle(title);
		open(this.handle);
		this.handle.setVisibleState(true);
	}

	/**
	 * Closing the main window asks the application to quit, which asks about each changed document
	 * first.
	 */
	@Override
	protected void onCloseRequest() {
		((com.drarovan.flt.app.MainApplication) com.drarovan.flt.app.Application.getInstance()).requestQuit();
	}

	/**
	 * The window of the windowing system that the main window is.
	 */
	public com.drarovan.windowing_system.TitledWindowHandle getHandle() {
		return handle;
	}

	/**
	 * The project shown, or null while none is open.
	 */
	public TrackRef getProject() {
		return project;
	}

	/** Shows the project: its editor fills the window. */
	public void setProject(final TrackRef project) {
		this.project = project;
		if (project != null) {
			showDocument(project);
		}
	}

	/**
	 * The graphics factory the window draws with: the one set, else that of its display, taken when
	 * first asked for (it loads the renderer).
	 */
	public com.drarovan.graphics.GraphicsFactory getGraphicsFactory() {
		if (graphicsFactory == null) {
			graphicsFactory = handle.getDisplay().getGraphicsFactory();
		}
		return graphicsFactory;
	}

	/** The window draws with its graphics factory. */
	@Override
	public com.drarovan.graphics.GraphicsFactory getSurfaceFactory() {
		return getGraphicsFactory();
	}

	public void setGraphicsFactory(final com.drarovan.graphics.GraphicsFactory graphicsFactory) {
		this.graphicsFactory = graphicsFactory;
	}
}

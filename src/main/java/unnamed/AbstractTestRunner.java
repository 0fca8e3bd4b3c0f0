/*
 * Runs a test-runner window that connects to a running application and lets the user add more
 * application instances for parallel tests. initialize builds the runner model and the connector,
 * opens the window, then starts a background connect task. The task's worker calls
 * connectInBackground off the event thread, and the resulting connection is handed back to the
 * event thread through asyncExec. Only a successful first connection enables the Add Tester
 * action, whose handler starts the same round trip for each extra instance. Subclasses supply the
 * Connector, which onStop closes.
 */
package unnamed;

import com.drarovan.ramona.core.AbstractBinding;
import java.io.IOException;

public abstract class AbstractTestRunner extends Display2 implements TaskCallbacks {
    private final SharedContext sharedContext = SharedContext.create();

    /**
     * Java class to model the test runner.
     */
    private RunnerModel runnerModel;

    /**
     * Communication connection between runner and application.
     */
    private Connector connection;

    /**
     * Action to add another test instance.
     */
    private TesterAction addTesterAction;

    protected AbstractTestRunner(final String[] aParams) {
        super("com.drarovan.TestRunner", "Test Runner", "0.1", aParams);
    }

    public RunnerModel getRunnerModel() {
        assert Debug.assertTrue(runnerModel != null);
        return runnerModel;
    }

    @Override
    public SharedContext getSharedContext(final ChangeEvent event) {
        // The event is ignored, so every caller gets the one context created with this runner.
        return sharedContext;
    }

    @Override
    protected void configure(final LayerEvents winEvents) {
        super.configure(winEvents);

        DeviceWidgets.registerWidgets(winEvents);
        ChooserWidgets.registerWidgets(winEvents);
        MixerWidgets.registerWidgets(winEvents);

        CommonWidgets.registerWidgets(winEvents);
        TransportWidgets.registerWidgets(winEvents);
    }

    @Override
    protected void initialize() {
        // These asserts make initialize a one-time call, because a second run would find the model
        // and the connector already set.
        assert Debug.assertTrue(runnerModel == null);
        FileContents.load();
        runnerModel = createRunner();

        assert Debug.assertTrue(connection == null);
        connection = createConnector();

        final BitmapRenderer bitmapRenderer = BitmapRenderer.create();
        // The title joins the runner name, version, host, architecture and thread count, for
        // example "Test Runner: name version host arch (4)" for a model that reports 4 threads.
        final Title windowTitle = new Title(getTitle(), ": ", runnerModel.getName(), " ",
            runnerModel.getVersion(), " ", runnerModel.getHost(),
            " ", runnerModel.getArch(), " (", runnerModel.getMaxThreads(), ")");
        ItemLink.bind((AbstractBinding) bitmapRenderer.getBinding(), windowTitle);
        bitmapRenderer.setTitle(getTitle());
        // The panel is built here, so addTesterAction exists before connectToApplication can lead
        // to enableAddTester.
        bitmapRenderer.setRoot(createTesterPanel());
        bitmapRenderer.setShown(true);
        bitmapRenderer.setCallback(event -> refresh());
        // Its window closed, the runner ends.
        bitmapRenderer.setCallback(event -> {
            if (!event.isVisible()) {
                stop();
            }
        });
        // This is called last, after the window and its action exist, because a successful connect
        // enables addTesterAction.
        connectToApplication();
    }

    protected Target createTesterPanel() {
        final TestRunnerView root = createTestRoot();
        addTesterAction = TesterAction.create("Add Tester");
        addTesterAction.setHandler(this::connectAdditional);
        addTesterAction.setDescription(
            "Adds a new instance of the application that can be used to run tests in parallel");
        // The action starts disabled and, in this class, is enabled only after the first
        // connection succeeds, so no extra instance can be requested before a primary one exists.
        addTesterAction.setEnabled(false);
        addTesterAction.setIcon(Icons.getAddIcon());
        addTesterAction.setPositionExtractor(PositionExtractor.getInstance());
        root.addWidget(addTesterAction);
        return root;
    }

    /**
     * Subclasses can override this hook to give a different root view over the same model.
     */
    protected TestRunnerView createTestRoot() {
        return TestRunnerView.create(runnerModel);
    }

    @Override
    protected void onStop() {
        super.onStop();
        connection.close();
    }

    private void connectToApplication() {
        assert Debug.assertTrue(isEventDispatchThread());
        new ConnectApplicationTask(this, this, new TaskLabel("Connecting to application...")).execute();
    }

    /**
     * This runs on the worker thread, where connect may block. On an IOException the error is only
     * logged: no connection reaches the model and the Add Tester action stays disabled.
     */
    protected void connectInBackground() {
        assert Debug.assertTrue(!isEventDispatchThread());
        try {
            final TestConnection testConnection = connection.connect(this);
            // The model and the action are touched only on the event dispatch thread, so the
            // result is posted there.
            asyncExec(() -> onConnected(testConnection));
        } catch (IOException e) {
            Debug.logger.error("Could not establish connection to application", e);
        }
    }

    private void onConnected(final TestConnection testConnection) {
        assert Debug.assertTrue(isEventDispatchThread());
        assert Debug.assertTrue(testConnection != null);
        runnerModel.setConnection(testConnection);
        enableAddTester();
    }

    protected void enableAddTester() {
        assert Debug.assertTrue(isEventDispatchThread());
        addTesterAction.setEnabled(true);
    }

    /**
     * Connects an additional instance of the application, so that tests can run in parallel.
     */
    public void connectAdditional() {
        assert Debug.assertTrue(isEventDispatchThread());
        new ConnectAdditionalTask(this, this, new TaskLabel("Connecting additional application...")).execute();
    }

    /**
     * A failure here is only logged and leaves the model and the action unchanged.
     */
    protected void connectAdditionalInBackground() {
        assert Debug.assertTrue(!isEventDispatchThread());
        try {
            final TestConnection testConnection = connection.connect(this);
            asyncExec(() -> onAdditionalConnected(testConnection));
        } catch (IOException e) {
            Debug.logger.error("Could not establish additional connection to application", e);
        }
    }

    /**
     * Each extra connection goes to the same setConnection as the first one. Unlike onConnected,
     * this does not touch the action, which is already enabled.
     */
    private void onAdditionalConnected(final TestConnection testConnection) {
        assert Debug.assertTrue(isEventDispatchThread());
        runnerModel.setConnection(testConnection);
    }

    protected abstract Connector createConnector();

    /**
     * Called once from initialize, before the title is built from the model's values.
     */
    protected RunnerModel createRunner() {
        return new RunnerModel(this);
    }
}

package unnamed;

import java.util.List;

/**
 * The application as a remote test client reaches it through RemoteTestConnection: its test
 * environment, a registry of its tests, the options a client may read or set, a run context for
 * each test, and its shutdown.
 */
public interface TestApplication {
	com.drarovan.base.testing.TestEnvironment getTestEnvironment();

	/** Builds the registry of the application's tests; called on the environment's thread. */
	com.drarovan.base.testing.TestRegistry createTestRegistry();

	/** The options sent to a client when it connects. */
	List<TestOption> getInfoOptions();

	/** The option with this name, or null when there is none. */
	TestOption findOption(String name);

	com.drarovan.base.testing.TestRunContext createRunContext(com.drarovan.base.testing.TestCase test, TestClientConnection connection);

	void shutdown();

	void forceShutdown();

	/** Tells the application that a client's connection has closed. */
	void onConnectionClosed(TestClientConnection connection);
}

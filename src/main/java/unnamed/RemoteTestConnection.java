/*
 * Serves one test client over a socket. The constructor checks the client's protocol version,
 * sends host details, options and the whole test tree, then starts a worker thread for test runs
 * and a reader thread for commands. readCommands loops on one-byte command codes until stop sets
 * its flag or a read fails, then tells the application the connection closed. Once the threads
 * run, output goes through sendMessage, or, for a tree refresh, a block, both locking
 * commandWriter so messages do not interleave. Flags set by commands are read back through
 * isOptionDisabled, the check methods, isForceShutdown and isVerbose.
 */
package unnamed;

import com.drarovan.base.testing.AnnotationBasedTest;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.Socket;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RemoteTestConnection implements TestClientConnection {
	private final TestApplication application;
	/**
	 * Not final, because refreshTestRunner builds a new registry on the reader thread.
	 */
	private com.drarovan.base.testing.TestRegistry testRunner;

	private final Socket socket;
	private final com.drarovan.base.io.ProtocolReader commandReader;
	private final com.drarovan.base.io.ProtocolWriter commandWriter;

	/**
	 * Runs readCommands; join waits for it to finish.
	 */
	private final Thread commandThread;
	/**
	 * Set by stop, and checked by readCommands before it reads each command.
	 */
	private boolean stopped;

	public RemoteTestConnection(final TestApplication app, final Socket s) throws IOException {
		application = app;

		final com.drarovan.base.testing.TestEnvironment context = application.getTestEnvironment();
		// syncExec hands back the created registry, so it exists before anything is read from the
		// socket.
		testRunner = context.syncExec(this.application::createTestRegistry);

		socket = s;
		commandReader = com.drarovan.base.io.ProtocolReader.create(new BufferedInputStream(s.getInputStream()));

		// the client has to speak protocol version 17
		final int clientVersion = commandReader.readInt();
		// A mismatch closes the socket and throws before any thread starts, so nothing is written
		// back to the client.
		if (clientVersion != 17) {
			final String msg = "Test client tried to connect with version " + clientVersion
					+ " but we only support 17";
			Debug.LOG.error(msg);
			s.close();
			throw new IOException(msg);
		}

		// Echoed back to the client below, and used later by sendTestTree as the category filter.
		sessionName = commandReader.readString();

		Debug.LOG.info("Waiting for application to be ready to run tests");
		// Blocks until the environment is ready, before the output stream is opened.
		context.waitUntilReady();
		Debug.LOG.info("Application ready to run tests");

		commandWriter = com.drarovan.base.io.ProtocolWriter.create(new BufferedOutputStream(s.getOutputStream()));
		commandWriter.write(context.getPlatformName());
		commandWriter.write(context.getArchitectureName());
		commandWriter.write(context.getHostName());
		commandWriter.write(sessionName);
		commandWriter.write(context.getMaxThreads());

		final List<TestOption> infoOptions = application.getInfoOptions();
		// Options go as a count followed by each option's own serialised form.
		commandWriter.write(infoOptions.size());
		for (final TestOption option : infoOptions) {
			option.write(commandWriter);
		}

		final File obfuscatedJar = Deobfuscator.getConfiguredJarFile();
		final File obfuscatedMapping = Deobfuscator.getConfiguredMappingFile();
		// True and both absolute paths are sent only when both configured files are non-null;
		// otherwise only false is sent.
		if (obfuscatedJar != null && obfuscatedMapping != null) {
			commandWriter.write(true);
			commandWriter.write(obfuscatedJar.getAbsolutePath());
			commandWriter.write(obfuscatedMapping.getAbsolutePath());
		} else {
			commandWriter.write(false);
		}

		commandWriter.flush();

		// Order matters: platform, architecture and host names, the session name, the thread
		// count, the info options, the jar flag and paths, then the reporter data, then the test
		// tree. The client (TestConnection) reads them in this same order.
		testRunner.getReporter().write(commandWriter);

		sendTestTree();
		commandWriter.flush();

		// runnerThread and the other fields declared at the end are initialised before this
		// constructor body runs, so they already exist here. The worker starts before the reader,
		// so a run command can be queued on it at once.
		runnerThread.start();

		// The reader starts last, so commands are read only after the handshake and the tree have
		// been flushed.
		commandThread = new Thread(this::readCommands, "TestRunnerCommandReader");
		commandThread.start();
	}

	/**
	 * Clears results from any earlier send, walks the test nodes to gather results that are not
	 * ALL_GOOD, then writes the tree with those results. The begin and end discovery calls are
	 * queued with asyncExec and are not awaited here.
	 */
	private void sendTestTree() throws IOException {
		resultsByNode.clear();

		final com.drarovan.base.testing.TestEnvironment context = application.getTestEnvironment();
		context.asyncExec(() -> context.beginTestDiscovery());
		final com.drarovan.base.testing.TestCase rootTest = testRunner.getRootTest();
		// The session name is applied as the category filter before sendTestNodes walks the tree.
		testRunner.filterByCategory(sessionName);
		sendTestNodes(rootTest);
		context.asyncExec(() -> context.endTestDiscovery());

		sendTestChildren(rootTest);
		commandWriter.flush();
	}

	public TestApplication getApplication() {
		return application;
	}

	protected void readCommands() {
		try {
			while (!stopped) {
				// command codes sent by the test client
				final byte cmd = commandReader.readByte();
				switch (cmd) {
					case 1: {
						final Runtime runtime = Runtime.getRuntime();
						final long heapSize = runtime.totalMemory() - runtime.freeMemory();
						// The divisor 1048576 turns the byte count into a count of 1 MiB units.
						Debug.LOG.info("Test client exiting with " + heapSize / 1048576L + " MB heap");

						// stop sets stopped, so the loop ends after this case without another
						// read.
						stop();
						break;
					}

					case 2:
						Debug.LOG.info("Test client requested server shutdown");
						// Codes 2 and 3 only ask the application to shut down. The loop keeps
						// reading until stop is called or a read fails.
						application.shutdown();
						break;

					case 3:
						Debug.LOG.info("Test client requested force server shutdown");
						application.forceShutdown();
						break;

					case 4:
						runTest();
						break;

					case 5:
						setOption();
						break;

					case 6:
						setFailFast();
						break;

					case 7:
						setOptionDisabled();
						break;

					case 8:
						setForceShutdownFlag();
						break;

					case 9:
						setRunSelected();
						break;

					case 10:
						setFailFastFlag();
						break;

					case 11:
						autoCorrectTest();
						break;

					case 12:
						setVerbose();
						break;

					case 13:
						interruptRunner();
						break;

					case 14:
						refreshTestRunner();
						break;

					default:
						// Lands in the catch below, which ends the loop just as a failed read
						// does.
						throw new IOException("Unknown command from client "
								+ cmd);
				}
			}
		} catch (final IOException e) {
			Debug.LOG.info("Error reading commands from test client", e);

		}

		// Reached both after stop and after any IOException.
		application.onConnectionClosed(this);
	}

	/**
	 * Replaces the registry and resends the whole tree while holding the commandWriter lock.
	 * Output from sendMessage on the runner thread therefore cannot land inside the tree.
	 */
	private void refreshTestRunner() throws IOException {
		testRunner = application.getTestEnvironment().syncExec(application::createTestRegistry);
		synchronized (commandWriter) {
			sendTestTree();
		}
	}

	/**
	 * An unknown name, or an option that is not a BooleanOption, throws IOException, which ends
	 * readCommands.
	 */
	private void setOption() throws IOException {
		final String optionName = commandReader.readString();
		final boolean optionValue = commandReader.readBoolean();

		final TestOption option = application.findOption(optionName);
		if (option == null) {
			throw new IOException("No option with name " + optionName
					+ " found");
		}

		if (!(option instanceof BooleanOption)) {
			throw new IOException("Option " + optionName
					+ " is not a boolean option");
		}

		((BooleanOption) option).setValue(optionValue);
	}

	/**
	 * Command 6 sets ignoreAll, which makes isOptionDisabled treat every option name as disabled.
	 */
	private void setFailFast() throws IOException {
		ignoreAll = commandReader.readBoolean();
	}

	/**
	 * Command 7 adds or removes one name. The set is locked because the public isOptionDisabled
	 * also reads it.
	 */
	private void setOptionDisabled() throws IOException {
		final var optionName = commandReader.readString();
		final var disabled = commandReader.readBoolean();
		synchronized (disabledOptions) {
			if (disabled) {
				disabledOptions.add(optionName);
			} else {
				disabledOptions.remove(optionName);
			}
		}
	}

	/**
	 * Prints a break hint when ignoreAll is true or the name is in disabledOptions. When ignoreAll
	 * is set, the locked lookup is skipped.
	 */
	public void isOptionDisabled(final String optionName) {
		boolean disabled = ignoreAll;
		if (!disabled) {
			synchronized (disabledOptions) {
				disabled = disabledOptions.contains(optionName);
			}
		}

		if (disabled) {
			DebugSupport.printBreakHint();
		}
	}

	/**
	 * Prints the hint only when command 9 has set runSelected.
	 */
	public void checkRunSelectedBreak() {
		if (runSelected) {
			DebugSupport.printBreakHint();
		}
	}

	public void checkFailFastBreak() {
		if (failFast) {
			DebugSupport.printBreakHint();
		}
	}

	/**
	 * Commands 8, 9, 10 and 12 each read one boolean straight into a field, with no lock.
	 */
	private void setForceShutdownFlag() throws IOException {
		forceShutdown = commandReader.readBoolean();
	}

	public boolean isForceShutdown() {
		return forceShutdown;
	}

	private void setRunSelected() throws IOException {
		runSelected = commandReader.readBoolean();
	}

	private void setFailFastFlag() throws IOException {
		failFast = commandReader.readBoolean();
	}

	/**
	 * All three strings are read even when the test is not found, so the stream stays in step.
	 * Reply byte 4 is sent in both cases.
	 */
	private void autoCorrectTest() throws IOException {
		final String testName = commandReader.readString();
		final String findString = commandReader.readString();
		final String matchString = commandReader.readString();

		final com.drarovan.base.testing.TestCase test = testRunner.findTest(testName);
		if (test != null) {
			test.autoCorrect(findString, matchString);
		}

		sendMessage(() -> commandWriter.write((byte) 4));
	}

	public boolean isVerbose() {
		return verbose;
	}

	private void setVerbose() throws IOException {
		verbose = commandReader.readBoolean();
	}

	/**
	 * Depth-first walk over test nodes only; leaves are skipped. Each node gets a run context, and
	 * its results other than ALL_GOOD are kept by node identity for sendTestChildren. Only the
	 * root's context is finished, after all its descendants. For a root with two child nodes,
	 * three contexts are made and one is finished.
	 */
	private void sendTestNodes(final com.drarovan.base.testing.TestCase current) {
		assert Debug.check(current.isTestNode());
		final com.drarovan.base.testing.TestRunContext context = application.createRunContext(current, this);
		final List<com.drarovan.base.testing.TestCase> children = context.getChildTests();
		final List<TestResult> results = context.getResults();
		results.removeIf(r -> r.getStatus() == ResultStatus.ALL_GOOD);
		if (!results.isEmpty()) {
			resultsByNode.put(current, results);
		}
		for (final com.drarovan.base.testing.TestCase child : children) {
			assert Debug.check(child.getParent() == current);
			if (child.isTestNode()) {
				sendTestNodes(child);
			}
		}

		if (current.getParent() == null) {
			context.finish();
		}
	}

	/**
	 * For each node, writes the stored result count and results (0 when none), then the child
	 * count. For each child it writes the name, node flag, class name, category and method name,
	 * then either the child's subtree or, for a leaf, its settings. This nesting is the wire
	 * format, so reading must follow it.
	 */
	private void sendTestChildren(final com.drarovan.base.testing.TestCase current) throws IOException {
		assert Debug.check(current != null);
		assert Debug.check(current.isTestNode());

		final List<TestResult> results = (List<TestResult>) resultsByNode.get(current);
		if (results != null) {
			commandWriter.write(results.size());
			for (final TestResult oneResult : results) {
				oneResult.write(commandWriter,
						testRunner.getReporter());
			}
		} else {
			commandWriter.write(0);
		}

		final List<com.drarovan.base.testing.TestCase> children = current.getChildren();
		commandWriter.write(children.size());
		for (final com.drarovan.base.testing.TestCase child : children) {
			commandWriter.write(child.getTestName());

			final boolean isTestNode = child.isTestNode();
			commandWriter.write(isTestNode);
			commandWriter.write(child.getClass().getName());
			commandWriter.write(getCategoryName(child));
			// Stays empty when the child is not annotation-based or has no method, so a string is
			// always written.
			String method = "";
			if (child instanceof AnnotationBasedTest) {
				final Method m = ((AnnotationBasedTest) child).getMethod();
				if (m != null) {
					method = m.getName();
				}
			}

			commandWriter.write(method);

			if (isTestNode) {
				sendTestChildren(child);
			} else {
				sendTestSettings(child);
			}
		}
	}

	/**
	 * A class without the TestCategory annotation yields an empty string.
	 */
	private String getCategoryName(final com.drarovan.base.testing.TestCase test) {
		final com.drarovan.base.testing.TestCategory annotation = test.getClass().getAnnotation(
				com.drarovan.base.testing.TestCategory.class);

		if (annotation != null) {
			return annotation.category();
		}

		return "";
	}

	/**
	 * Only leaves reach here; these four values follow the leaf's header in the stream.
	 */
	private void sendTestSettings(final com.drarovan.base.testing.TestCase current) throws IOException {
		assert Debug.check(!current.isTestNode());

		commandWriter.write(current.getTimeout());
		commandWriter.write(current.shouldFail());
		commandWriter.write(current.getPhase());
		commandWriter.write(current.shouldRunInParallel());
	}

	/**
	 * Every outcome ends with byte 2, after zero or more results each prefixed by byte 1. A leaf
	 * runs on runnerThread, so the reader returns at once and can accept more commands, and each
	 * result is flushed as its own message. A node or an unknown name gets a single TestFailure
	 * instead.
	 */
	private void runTest() throws IOException {
		final String testName = commandReader.readString();
		final com.drarovan.base.testing.TestCase test = testRunner.findTest(testName);
		if (test != null) {
			if (!test.isTestNode()) {
				final com.drarovan.base.testing.TestRunContext context = createRunContext(test);
				// Set before the run is queued, and cleared on the runner thread once context.run
				// returns.
				runningNode = test;

				runnerThread.asyncExec(() -> {
					context.run();
					runningNode = null;

					final List<TestResult> results = context
							.getResults();
					for (final TestResult oneResult : results) {
						sendMessage(() -> {
							commandWriter.write((byte) 1);
							oneResult.write(commandWriter, testRunner
									.getReporter());
						});
					}
					sendMessage(() -> commandWriter.write((byte) 2));
				});
			} else {
				sendMessage(() -> {
					commandWriter.write((byte) 1);
					new TestFailure(
							"Test client requested running of a test node").write(commandWriter, null);
					commandWriter.write((byte) 2);
				});
			}
		} else {
			sendMessage(() -> {
				commandWriter.write((byte) 1);
				new TestFailure("Test not found").write(commandWriter, null);
				commandWriter.write((byte) 2);
			});

		}
	}

	private void interruptRunner() {
		// Only interrupts runnerThread; no reply is written here.
		runnerThread.interrupt();
	}

	protected com.drarovan.base.testing.TestRunContext createRunContext(final com.drarovan.base.testing.TestCase test) {
		return application.createRunContext(test, this);
	}

	@Override
	public void stop() {
		// Closing the socket also unblocks a readByte waiting in readCommands, which then leaves
		// through its IOException catch. Close errors are ignored.
		stopped = true;
		try {
			socket.close();
		} catch (final IOException ignored) {
		}

	}

	@Override
	public void join() {
		try {
			// An interrupt ends the wait early and is swallowed.
			commandThread.join();
		} catch (final InterruptedException ignored) {
		}
	}

	/**
	 * Writes and flushes one message under the commandWriter lock. On a write failure it closes
	 * commandReader instead of reporting the error.
	 */
	private void sendMessage(final MessageSender msg) {
		synchronized (commandWriter) {
			try {
				msg.send();
				commandWriter.flush();
			} catch (final IOException ignored) {
				try {
					commandReader.close();
				} catch (final IOException ignored1) {
				}
			}
		}
	}

	public void sendError(final Throwable e, final String msg) {
		sendMessage(() -> {
			// Byte 3 marks an error message, followed by the TestError written without a reporter.
			commandWriter.write((byte) 3);
			new TestError(msg, e)
					.write(commandWriter, null);
		});
	}

	/**
	 * Keyed by node identity rather than equals, and cleared on each sendTestTree.
	 */
	private final Map resultsByNode = new IdentityHashMap();
	private boolean ignoreAll;

	private boolean runSelected;
	private boolean failFast;
	private final Set disabledOptions = new HashSet<>();

	private boolean forceShutdown = false;
	private boolean verbose = false;
	private com.drarovan.base.testing.TestCase runningNode;

	/**
	 * Worker for test runs, started in the constructor and given work by runTest.
	 */
	private final WorkerThread runnerThread = new WorkerThread("TestRunner");
	/**
	 * Replaced in the constructor by the session name the client sends.
	 */
	private String sessionName = "";
}

package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.apache.commons.exec.CommandLine;
import org.apache.commons.exec.DefaultExecutor;

// Keeps a handle on the launched process so that it can be destroyed later.
class ProcessExecutor extends DefaultExecutor {
	private Process process;
	private final CountDownLatch launched = new CountDownLatch(1);

	@Override
	protected Process launch(final CommandLine command, final Map env, final File dir) throws IOException {
		// Remembered so destroyProcess can reach it; each launch replaces the earlier handle.
		try {
			this.process = super.launch(command, env, dir);
			return this.process;
		}
		finally {
			this.launched.countDown();
		}
	}

	/**
	 * Waits, at most the time given, until the executor's own thread has launched the process (or
	 * failed to): a process executed in the background is not launched yet when execute returns.
	 */
	public void awaitLaunch(final long timeoutMillis) throws InterruptedException {
		this.launched.await(timeoutMillis, TimeUnit.MILLISECONDS);
	}

	public Process getProcess() {
		return this.process;
	}

	public void destroyProcess() {
		// Does nothing if no process has been launched yet.
		if (this.process != null) {
			this.process.destroy();
		}
	}
}

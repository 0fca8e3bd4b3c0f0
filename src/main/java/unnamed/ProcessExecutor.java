package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import org.apache.commons.exec.CommandLine;
import org.apache.commons.exec.DefaultExecutor;

// Keeps a handle on the launched process so that it can be destroyed later.
class ProcessExecutor extends DefaultExecutor {
	private Process process;

	@Override
	protected Process launch(final CommandLine command, final Map env, final File dir) throws IOException {
		// Remembered so destroyProcess can reach it; each launch replaces the earlier handle.
		this.process = super.launch(command, env, dir);
		return this.process;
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

/*
 * Launches an external audio engine process and routes its output into a log file. start builds
 * the command line from the subclass's executable, port and extra arguments, prepares the child
 * environment and hands both to a ProcessExecutor with an EngineProcessHandler; isRunning is true
 * as soon as that executor is stored, possibly before the engine has launched. waitForExit and
 * terminate end the process and clear the field, and launch failures go to onLaunchError.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.commons.exec.CommandLine;
import org.apache.commons.exec.PumpStreamHandler;
import org.apache.commons.exec.ShutdownHookProcessDestroyer;

import com.drarovan.base.platform.ChildProcessResources;

public abstract class AudioEngineLauncher {

    ProcessExecutor process;

    /**
     * Set to true by waitForExit and terminate before the process ends, and reset to false at each
     * start.
     */
    boolean exitRequested;

    ChildProcessResources engineLock;


    protected AudioEngineLauncher() {
    }

    public abstract File getEngineExecutable();

    public abstract File getWorkingDirectory();

    public abstract File getLogFile();

    public abstract int getPort();

    public boolean isEngineDebugEnabled() {
        return false;
    }

    public boolean isPluginHostDebugEnabled() {
        return false;
    }

    public File getAssertsFile() {
        return null;
    }

    public boolean isRunning() {
        return this.process != null;
    }

    public void start() {
        assert AssertUtil.check(this.process == null);
        assert AssertUtil.check(!this.isRunning());
        this.exitRequested = false;
        this.checkNotRunning();
        final File engine = this.getEngineExecutable();
        assert AssertUtil.check(engine != null);
        if (!engine.isFile()) {
            this.onLaunchError("Engine executable " + engine.getAbsolutePath() + " does not exist");
            return;
        }
        final File assertsFile = this.getAssertsFile();
        if (assertsFile != null) {
            // Removed before launch, so any file at this path afterwards was written after this
            // start.
            assertsFile.delete();
        }
        final File log = this.getLogFile();
        FileOutputStream logFile = null;
        try {
            // Deleting first gives each start a new log, even though the stream below opens in
            // append mode.
            log.delete();
            log.getParentFile().mkdirs();
            // This stream is not closed on success, because the pump handler keeps writing the
            // engine's output into it after the header line.
            logFile = new FileOutputStream(log, true);
            final PrintWriter writer = new PrintWriter(logFile);
            writer.println("[" + Calendar.getInstance().getTime().toString() + "] Starting audio engine.");
            writer.flush();
            final File workingDir = this.getWorkingDirectory();
            workingDir.mkdirs();
            final File libDir = engine.getParentFile();
            final CommandLine commandLine = new CommandLine(engine);
            // The port is the first argument; subclass arguments from configureCommandLine follow
            // it.
            commandLine.addArgument(String.valueOf(this.getPort()));
            this.configureCommandLine(commandLine);
            assert AssertUtil.check(this.process == null);
            this.process = new ProcessExecutor();
            this.process.setWorkingDirectory(workingDir);
            // Under commons-exec, only exit value 0 counts as success.
            this.process.setExitValue(0);
            this.process.setStreamHandler(new PumpStreamHandler(logFile));
            // Kills the engine from a JVM shutdown hook if the application exits while it runs.
            this.process.setProcessDestroyer(new ShutdownHookProcessDestroyer());
            final Map envMap = new HashMap<String, String>(System.getenv());
            if (PlatformUtil.isWindows()) {
                // Appends the executable's own directory to the Windows search path so libraries
                // beside the engine can be found.
                envMap.put("Path", envMap.get("Path") + ";" + libDir.getAbsolutePath());
            }
            else if (PlatformUtil.isLinux()) {
                // On Linux this variable becomes the child's LD_LIBRARY_PATH and is itself not
                // passed on.
                final String libPath = System.getenv("DRAROVAN_ENGINE_LIBRARY_PATH");
                if (libPath != null) {
                    envMap.put("LD_LIBRARY_PATH", libPath);
                    envMap.remove("DRAROVAN_ENGINE_LIBRARY_PATH");
                }
            }
            if (assertsFile != null) {
                envMap.put("NITRO_ASSERTS_FILE", assertsFile.getPath());
            }
            if (this.isEngineDebugEnabled()) {
                envMap.put("DRAROVAN_ENGINE_DEBUG", "true");
            }
            if (this.isPluginHostDebugEnabled()) {
                envMap.put("DRAROVAN_PLUGIN_HOST_DEBUG", "true");
            }
            this.engineLock = ChildProcessResources.create("Engine", envMap);
            final EngineProcessHandler ph = new EngineProcessHandler(this);
            this.process.execute(commandLine, envMap, ph);
            this.onStarted();
        }
        catch (final IOException ex) {
            // Cleared before onLaunchError, which asserts that the launcher is not running.
            this.process = null;
            if (logFile != null) {
                try {
                    logFile.close();
                }
                catch (final IOException closeEx) {
                    // Ignored; the launch error below is reported instead.
                }
            }
            this.onLaunchError("Could not start engine \"" + engine + "\": " + ex.getLocalizedMessage());
        }
    }

    protected void checkNotRunning() {
        assert AssertUtil.check(!this.isRunning());
    }

    /**
     * Waits up to timeoutMillis for the launch and then up to timeoutMillis again for the exit, so
     * 5000 allows about 10 seconds before terminate is called. The field is copied to a local
     * because it is cleared along the way.
     */
    public void waitForExit(final int timeoutMillis) {
        final ProcessExecutor process = this.process;
        if (process == null) {
            return;
        }
        try {
            // An application that quits at once may get here before the engine is launched.
            process.awaitLaunch(timeoutMillis);
        }
        catch (final InterruptedException e) {
            // Restores the interrupt flag and continues, so an interrupt shortens the wait instead
            // of aborting the shutdown.
            Thread.currentThread().interrupt();
        }
        final Process executedProcess = process.getProcess();
        assert AssertUtil.check(executedProcess != null);
        if (executedProcess == null) {
            return;
        }
        this.exitRequested = true;
        try {
            final boolean waitFor = executedProcess.waitFor(timeoutMillis, TimeUnit.MILLISECONDS);
            if (waitFor) {
                // Only an exit within the timeout clears the field here; a timeout or interrupt
                // falls through to terminate.
                this.process = null;
                final int exitCode = executedProcess.exitValue();
                if (exitCode != 0) {
                    AssertUtil.LOG.warn("Audio engine exited with unexpected exit code " + exitCode);
                }
                assert AssertUtil.check(exitCode == 0);
                return;
            }
        }
        catch (final InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        AssertUtil.LOG.warn("Engine process did not shutdown within a reasonable time - force terminating the process");
        this.terminate();
    }

    public void terminate() {
        final ProcessExecutor process = this.process;
        if (process == null) {
            return;
        }
        AssertUtil.LOG.info("Terminating engine process");
        this.exitRequested = true;
        // Cleared before destroying, so isRunning is already false and a second call returns at
        // once.
        this.process = null;
        process.destroyProcess();
    }

    protected abstract void configureCommandLine(final CommandLine commandLine);

    protected void onStarted() {
        AssertUtil.LOG.info("Engine process successfully started");
    }

    protected void onExited() {
        AssertUtil.LOG.info("Engine process exited without errors");
    }

    protected void onLaunchError(final String aMessage) {
        assert AssertUtil.check(!this.isRunning());
        AssertUtil.LOG.warn("Error launching or running the engine process: " + aMessage);
    }
}

/*
 * Runs an external VAMP host program on one input file for one sample and writes the result to an
 * output file. It builds the child's environment, starts the host from the bundled resource path
 * with a timeout, and moves the host's temporary output into place only when the exit code is 0.
 */
package unnamed;

import com.drarovan.base.io.ProcessException;
import com.drarovan.base.io.ProcessResult;
import com.drarovan.base.io.ProcessRunner;
import com.drarovan.samplefile.AnalysisRequest;
import unnamed.Asserts.Log;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class VampAnalysisRunner {
    public static void analyze(final AnalysisRequest sampleFile, final File inputFile, final File
            outputFile) throws AnalysisException {
        final Map<String, String> env = new HashMap<>();
        // On Linux an explicit host library path takes precedence, and VAMP_PATH is then not set.
        // Elsewhere only VAMP_PATH is set, and only when the plugin path is non-empty.
        if (OperatingSystem.isLinux()) {
            final String drarovanLibPath = System.getenv("DRAROVAN_VAMP_HOST_LIBRARY_PATH");
            if (drarovanLibPath != null) {
                env.put("LD_LIBRARY_PATH", drarovanLibPath);
            }
            else if (null != vampPluginPath && !vampPluginPath.isEmpty()) {
                env.put("VAMP_PATH", vampPluginPath);
            }
            else {
                Log.DEFAULT.warn("DRAROVAN_VAMP_HOST_LIBRARY_PATH not specified");
            }
        }
        else if (null != vampPluginPath && !vampPluginPath.isEmpty()) {
            env.put("VAMP_PATH", vampPluginPath);
        }

        // The host writes to a sibling file (a.json becomes a.json-tmp), so outputFile is written
        // only by the final rename. outputFile must have a parent directory.
        final File tmpFile = new File(outputFile.getParentFile(), outputFile.getName() +
                "-tmp");
        //noinspection ResultOfMethodCallIgnored
        outputFile.getParentFile().mkdirs();

        env.put("ONSET_DETECTOR_NETWORK_PATH",
                PlatformPaths.getInstance().getScriptDir().getAbsolutePath());
        env.put("DRUM_CLASSIFIER_NETWORK_PATH",
                PlatformPaths.getInstance().getSettingsDir().getAbsolutePath());

        // The host receives, in order: input path, sample file path, sample index, type name and
        // temporary output path.
        final String[] command = new String[]{
                vampLibraryPath,
                inputFile.getAbsolutePath(),
                sampleFile.getFile().getAbsolutePath(),
                String.valueOf(sampleFile.getIndex()),
                sampleFile.getType().getName(),
                tmpFile.getAbsolutePath()
        };

        System.out.println(String.join(" ", command));

        final boolean vampHostDebug = "true".equals(System.getenv("DRAROVAN_VAMP_HOST_DEBUG"));
        // Setting DRAROVAN_VAMP_HOST_DEBUG to exactly "true" changes the timeout given to
        // ProcessRunner from 30_000 to 0.
        final long timeout = vampHostDebug ? 0 : 30_000;
        try {
            final ProcessResult result = ProcessRunner.run(command, null, timeout,
                    null, env);

            final int returnCode = result.getExitCode();
            // On a non-zero exit the temporary file is deleted, and the message carries the plugin
            // path, exit code, host output and command line.
            if (returnCode != 0) {
                tmpFile.delete();
                throw new AnalysisException(
                        "vamp plugin path: \"" + vampPluginPath + "\"\n" +
                                "exit code: " + returnCode + "\n" +
                                result.getOutput() + "\n" +
                                "Command line was" + Arrays.toString(command) + "\n"
                );
            }

            if (!tmpFile.renameTo(outputFile)) {
                throw new AnalysisException("Could not rename analysis file");
            }

        }
        catch (ProcessException e) {
            tmpFile.delete();
            throw new AnalysisException(e.getLocalizedMessage());
        }
    }

    /**
     * Both paths are resolved once, when the class loads, from the user and the bundled resource
     * locations for the VAMP host content type.
     */
    private static final String vampPluginPath = defaultVampPluginPath();
    private static final String vampLibraryPath = defaultVampLibraryPath();

    private static String defaultVampPluginPath() {
        return PlatformPaths.getInstance().getUserResourceFile(ContentType.vampHost())
                .getAbsolutePath();
    }

    private static String defaultVampLibraryPath() {
        return PlatformPaths.getInstance().getResourceFile(ContentType.vampHost())
                .getAbsolutePath();
    }
}

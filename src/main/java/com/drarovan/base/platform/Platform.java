/*
 * Gathers operating-system specific services behind static methods: a host name and machine id
 * that are computed on first use and cached, conversion from the native high-resolution counter to
 * wall-clock milliseconds, and opening files, folders and URLs in the desktop environment. Each
 * service branches on PlatformUtil's Linux, macOS and Windows checks and draws on environment
 * variables, native calls, the Windows registry or child processes. The static initializer
 * captures the clock reference pair that nanoTimeToMillis depends on and resolves the desktop and
 * documents folders.
 */
package com.drarovan.base.platform;

import com.drarovan.base.io.FileUtilities;
import com.drarovan.base.io.FunctionScope;
import com.drarovan.base.io.ProcessException;
import com.drarovan.base.io.ProcessResult;
import com.drarovan.base.io.ProcessRunner;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.net.InetAddress;
import java.util.UUID;

import unnamed.Debug;
import unnamed.PlatformUtil;
import unnamed.StringDecoder;

public final class Platform {
    /**
     * Makes the body of loadLibrary run only on the first call, although the static blocks of
     * several classes call it.
     */
    private static boolean initialized = false;

    /**
     * Set by the static initializer and returned unchanged by the getters.
     */
    private static File desktopDir;
    private static File documentsDir;

    /**
     * Loads the native platform library once.
     */
    public static void loadLibrary() {
        if (!initialized) {
            PlatformUtil.logInfo("base-platform");
            initialized = true;
        }
    }

    private static String hostName;

    /**
     * The first call computes and caches the name; computeHostName falls back to "localhost", so
     * the assertions hold.
     */
    public static String getHostName2() {
        if (hostName == null) {
            hostName = computeHostName();
        }
        assert Debug.check(hostName != null);
        assert Debug.check(!hostName.isEmpty());
        return hostName;
    }

    private static String computeHostName() {
        // On macOS the order is the HOSTNAME variable, the native computer name, then the
        // resolver's local host name; each candidate counts only if non-null and non-empty, and
        // "localhost" is the last resort.
        if (PlatformUtil.isMac()) {
            String hostName = System.getenv("HOSTNAME");
            if (hostName != null && !hostName.isEmpty()) {
                return hostName;
            }

            hostName = getNativeComputerName();
            if (hostName != null && !hostName.isEmpty()) {
                return hostName;
            }
            try {
                // As a last resort, ask for the local host name
                Debug.log.warning("Warning: determining macOS host name failed, using fallback instead.");
                hostName = InetAddress.getLocalHost().getHostName();
                if (hostName != null && !hostName.isEmpty()) {
                    return hostName;
                }
            } catch (final Exception e) {
                Debug.log.warning("Error: unable to determine macOS host name.");
            }

            return "localhost";
        }

        // Windows tries the resolver first and falls back to COMPUTERNAME; an exception from the
        // lookup is swallowed so the variable still gets its chance.
        if (PlatformUtil.isWindows()) {
            try {
                final String hostName = InetAddress.getLocalHost().getHostName();
                if (hostName != null && !hostName.isEmpty()) {
                    return hostName;
                }
            } catch (final Exception e) {
                // ignore this
            }

            final String hostName = System.getenv("COMPUTERNAME");
            if (hostName != null && !hostName.isEmpty()) {
                return hostName;
            }
        } else if (PlatformUtil.isLinux()) {
            // Linux checks HOSTNAME before the resolver, and an empty resolver answer gives
            // "localhost" directly.
            final String hostName = System.getenv("HOSTNAME");
            if (hostName != null && !hostName.isEmpty()) {
                return hostName;
            }
            try {
                final String hostNamed = InetAddress.getLocalHost().getHostName();
                if (hostNamed == null || hostNamed.isEmpty()) {
                    return "localhost";
                }
                return hostNamed;
            } catch (final Exception e) {
                // ignore this
            }
        }
        // Reached on other systems, or when every Windows or Linux candidate failed.
        return "localhost";
    }

    private static native String getNativeComputerName();

    private static UUID machineId;


    /**
     * A null result from computeMachineId leaves the cache empty, so the next call computes it
     * again.
     */
    public static UUID getMachineId() {
        if (machineId == null) {
            machineId = computeMachineId();
        }
        assert Debug.check(machineId != null);
        return machineId;
    }

    private static UUID computeMachineId() {
        // Windows and macOS parse a UUID string read natively; UUID.fromString throws
        // IllegalArgumentException when the value is not in UUID form.
        if (PlatformUtil.isWindows()) {
            return UUID.fromString(WindowsRegistry.readRegistryStringValue(
                -2147483646, // HKEY_LOCAL_MACHINE
                "SOFTWARE\\Microsoft\\Cryptography",
                "MachineGuid"));
        } else if (PlatformUtil.isMac()) {
            return UUID.fromString(MacOsXIoKit.readRegistryStringValue("IOPlatformUUID"));
        } else if (PlatformUtil.isLinux()) {
            // Reads the first candidate file if it is a regular file, otherwise the second, and
            // hashes its bytes into a name-based UUID, so equal file content gives an equal id; an
            // IOException yields null.
            try {
                final File candidate = new File(StringDecoder.decode(new byte[]{}));
                return UUID.nameUUIDFromBytes(FileUtilities.readBytes(candidate.isFile() ?
                    candidate : new File(StringDecoder.decode(new byte[]{}))));
            } catch (final IOException e) {
                return null;
            }
        }

        return null;
    }

    /**
     * Wall-clock and counter readings taken together in the static initializer, forming the
     * reference pair for nanoTimeToMillis.
     */
    private static final long startTimeMillis;
    private static final long startNanos;

    public static native long getHighResolutionClockTimeNanos();

    /**
     * Adds the elapsed counter time to the start time. Example: startNanos 5,000,000,000 and
     * startTimeMillis 1,000; nanoTime 7,500,000,000 gives 2,500,000,000 / 1,000,000 = 2,500, plus
     * 1,000 = 3,500. Integer division drops the sub-millisecond part, and values earlier than
     * startNanos fail the assertion.
     */
    public static long nanoTimeToMillis(final long nanoTime) {
        assert Debug.check(nanoTime >= startNanos);
        return (nanoTime - startNanos) / 1000000 + startTimeMillis;
    }

    /**
     * Sets the priority one below normal on the calling thread, and on Linux also calls the native
     * background I/O setup, so it must run on the thread being set up.
     */
    public static void initBackgroundThread() {
        final Thread currentThread = Thread.currentThread();
        currentThread.setPriority(Thread.NORM_PRIORITY - 1);
        if (PlatformUtil.isLinux()) {
            initThreadForBackgroundIONative();
        }
    }

    private static native void initThreadForBackgroundIONative();

    public static native boolean supportsWindowsDpiAwareFunctionality();

    /**
     * Opens the given file with its default application.
     */
    public static void openFile(final File file) throws IOException {
        Debug.log.info("Openning file with default application " + file.getPath());

        // A missing path fails before any platform branch; on an unrecognised system the method
        // then returns without doing anything.
        if (!file.exists()) {
            throw new FileNotFoundException();
        }

        if (PlatformUtil.isLinux()) {
            // The child inherits the JVM's environment except LD_LIBRARY_PATH, so it does not see
            // library paths set for this process. waitFor blocks until it exits, a non-zero code
            // becomes an IOException, and an interrupt ends the wait silently.
            final ProcessBuilder pb = new ProcessBuilder("", file.getAbsolutePath());
            pb.environment().remove("LD_LIBRARY_PATH");
            final Process process = pb.start();
            try {
                final int result = process.waitFor();
                if (result != 0) {
                    throw new IOException("xdg-open returned error exit code " + result);
                }
            } catch (final InterruptedException ignored) {
            }
        } else if (PlatformUtil.isMac()) {
            // Directories are passed with an additional leading argument, while regular files are
            // passed alone.
            final ProcessBuilder processBuilder = file.isDirectory() ?
                new ProcessBuilder("open", "", file.getAbsolutePath())
                : new ProcessBuilder("open", file.getAbsolutePath());
            final Process process = processBuilder.start();
            try {
                final int result = process.waitFor();
                if (result != 0) {
                    throw new IOException("open " + file.getAbsolutePath() + " returned error exit code " + result);
                }
            } catch (final InterruptedException ignored) {
            }
        } else if (PlatformUtil.isWindows()) {
            // WindowsPlatform.openFile reports success only when ShellExecute returns zero;
            // anything else becomes an IOException.
            if (!WindowsPlatform.openFile(file.getAbsolutePath())) {
                throw new IOException("Couldn't open file: " + file.getAbsolutePath());
            }
        }
    }

    /**
     * If the given file is a directory, this function opens that directory.
     *
     * If the given file is a regular file, the function opens the containing
     * directory and tries to select the file.
     */
    public static void revealFile(final File file) throws IOException {
        // Walks up to the nearest existing path, starting with file itself; for a/b/c.txt where
        // only a exists, parent ends as a. If nothing on the chain exists, FileNotFoundException
        // is thrown.
        File parent = file;
        while (parent != null) {
            if (parent.exists()) {
                break;
            }
            parent = parent.getParentFile();
        }

        if (parent == null) {
            throw new FileNotFoundException();
        }

        if (PlatformUtil.isLinux()) {
            // With nautilus found, the requested path is passed even when it does not exist;
            // otherwise only a directory is opened.
            if (FileUtilities.findExecutable("nautilus") != null) {
                final ProcessBuilder pb = new ProcessBuilder("nautilus", "", file.getAbsolutePath());
                pb.environment().remove("LD_LIBRARY_PATH");
                final Process process = pb.start();
                try {
                    final int result = process.waitFor();
                    if (result != 0) {
                        throw new IOException("nautilus returned error exit code " + result);
                    }
                } catch (final InterruptedException ignored) {
                }
            } else {
                // Fallback if we lack nautilus: Just open the parent directory
                final File dontSelect = parent.isDirectory() ? parent : parent.getParentFile();

                final ProcessBuilder pb = new ProcessBuilder("", dontSelect.getAbsolutePath());
                pb.environment().remove("LD_LIBRARY_PATH");
                final Process process = pb.start();
                try {
                    final int result = process.waitFor();
                    if (result != 0) {
                        throw new IOException("xdg-open returned error exit code " + result);
                    }
                } catch (final InterruptedException ignored) {
                }
            }
        } else if (PlatformUtil.isMac()) {
            // macOS and Windows act on the nearest existing path rather than on the requested one.
            final ProcessBuilder processBuilder = new ProcessBuilder("open", "", parent.getAbsolutePath());
            final Process process = processBuilder.start();
            try {
                final int result = process.waitFor();
                if (result != 0) {
                    throw new IOException("open -R " + parent.getAbsolutePath() + " returned error exit code " + result);
                }
            } catch (final InterruptedException ignored) {
            }
        } else if (PlatformUtil.isWindows()) {
            if (!WindowsPlatform.revealFile(parent.getAbsolutePath())) {
                throw new IOException("Couldn't explore file: " + parent.getAbsolutePath());
            }
        }
    }

    public static void openUrl(final String url) throws IOException {

        // Null or empty URLs are rejected only when assertions are enabled.
        assert Debug.checkArgument(url != null && !url.isEmpty());

        if (PlatformUtil.isLinux()) {
            // Same launch pattern as openFile on Linux: environment without LD_LIBRARY_PATH, wait
            // for exit, non-zero code becomes an IOException.
            final ProcessBuilder pb = new ProcessBuilder("", url);
            pb.environment().remove("LD_LIBRARY_PATH");
            final Process process = pb.start();
            try {
                final int result = process.waitFor();
                if (result != 0) {
                    throw new IOException("xdg-open returned error exit code " + result);
                }
            } catch (final InterruptedException ignored) {
            }
        } else if (PlatformUtil.isMac()) {

            final ProcessBuilder processBuilder = new ProcessBuilder("open", url);
            final Process process = processBuilder.start();
            try {
                final int result = process.waitFor();
                if (result != 0) {
                    throw new IOException("open " + url + " returned error exit code " + result);
                }
            } catch (final InterruptedException ignored) {
            }
        } else if (PlatformUtil.isWindows()) {
            // On Windows the URL goes through the same ShellExecute open call as files.
            if (!WindowsPlatform.openFile(url)) {
                throw new IOException("Couldn't open URL: " + url);
            }
        }
    }

    /**
     * Returns a detailed string describing the Operating System, if any
     */
    public static String getOsVersion() {
        // Any Throwable from the helpers is logged and turned into null, as is an unrecognised
        // system.
        try {
            if (PlatformUtil.isLinux()) {
                return linuxVersion();
            } else if (PlatformUtil.isWindows()) {
                return windowsVersion();
            } else if (PlatformUtil.isMac()) {
                return macOsVersion();
            }
            return null;
        } catch (final Throwable t) {
            Debug.log.exception(t);
            return null;
        }
    }

    private static String macOsVersion() {
        try {
            // Returns the sw_vers output, or null on a non-zero exit or when the process cannot be
            // run.
            final ProcessResult processResult = ProcessRunner.run(
                new String[]{"sw_vers"},
                null);
            if (processResult.getExitCode() != 0) {
                return null;
            }
            return processResult.getOutput();
        } catch (final ProcessException e) {
            return null;
        }
    }


    private static String windowsVersion() {
        try {
            // A failed systeminfo run logs the exit code and both output streams before returning
            // null.
            final ProcessResult processResult = ProcessRunner.run(new String[]{"systeminfo"}, null);
            if (processResult.getExitCode() == 0) {
                return processResult.getOutput();
            }
            Debug.log.error("Error obtaining detailed OS info\n" +
                "Process returned exit code " + processResult.getExitCode() + "\n" +
                "Output:\n" +
                processResult.getOutput() + "\n\n" +
                "Errors:\n" +
                processResult.getErrorOutput());
            return null;
        } catch (final ProcessException e) {
            Debug.log.error("Error obtaining detailed OS info", e);
            return null;
        }
    }

    private static String linuxVersion() {
        // String concatenation keeps the result non-null; with both parts failing it is just a
        // newline.
        return lsbRelease() + "\n" + cpuInfo();
    }

    private static String lsbRelease() {
        try {
            final ProcessResult processResult = ProcessRunner.run(
                new String[]{"lsb_release", ""}, null);
            if (processResult.getExitCode() != 0) {
                return "";
            }
            return processResult.getOutput();
        } catch (final ProcessException e) {
            return "";
        }
    }

    private static String cpuInfo() {
        try {
            // Reads the whole file into one string; any IOException yields an empty string.
            final FileReader reader = new FileReader(new File("/proc/cpuinfo"));
            return FunctionScope.readAll(reader);
        } catch (final IOException e) {
            return "";
        }
    }

    public static File getDesktopDir() {
        return desktopDir;
    }

    public static File getDocumentsDir() {
        return documentsDir;
    }

    public static native void simulateCrashInNativeCode();

    public static native boolean hasAVX2();

    /**
     * Loads the native library, records the clock reference points and
     * resolves the desktop and documents folders.
     */
    static {
        loadLibrary();

        // The two readings are taken back to back so they describe nearly the same instant; every
        // later counter value is measured from this pair.
        startTimeMillis = System.currentTimeMillis();
        startNanos = getHighResolutionClockTimeNanos();

        if (PlatformUtil.isWindows()) {
            // A missing or empty registry value falls back to a folder of that name under the home
            // directory.
            final String desktop = WindowsRegistry.readRegistryStringValue(-2147483647, // HKEY_CURRENT_USER
                "Software\\Microsoft\\Windows\\CurrentVersion\\Explorer\\Shell Folders", "DESKTOP");
            if (desktop != null && !desktop.isEmpty()) {
                desktopDir = new File(desktop);
            } else {
                desktopDir = new File(FileUtilities.getHomeDirectory(), "Desktop");
            }

            final String personal = WindowsRegistry.readRegistryStringValue(-2147483647, // HKEY_CURRENT_USER
                "Software\\Microsoft\\Windows\\CurrentVersion\\Explorer\\Shell Folders", "Personal");
            if (personal != null && !personal.isEmpty()) {
                documentsDir = new File(personal);
            } else {
                documentsDir = new File(FileUtilities.getHomeDirectory(), "Documents");
            }
        } else {
            // Outside Windows the desktop is the Desktop folder under the home directory, and the
            // documents folder is the home directory itself.
            desktopDir = new File(FileUtilities.getHomeDirectory(), "Desktop");
            documentsDir = FileUtilities.getHomeDirectory();
        }
    }
}

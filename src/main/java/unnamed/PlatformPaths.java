/*
 * Picks the single file-layout object once, when the class loads, from the projectRoot and
 * installationRoot system properties, and exposes it through getInstance. A non-empty
 * installationRoot selects a layout for the current operating system; otherwise a non-empty
 * projectRoot selects AppPaths. With neither property set, the working directory and its parents
 * are searched for a project root marked by two files. The abstract getters are answered by
 * whichever layout was chosen.
 */
package unnamed;

import java.io.File;

public abstract class PlatformPaths {
    /**
     * May be null: when no project root is found, when both properties are empty, or on an
     * operating system outside the three cases.
     */
    private static final PlatformPaths instance = detectInstance();

    private static PlatformPaths detectInstance() {
        String str = System.getProperty("projectRoot");
        String str2 = System.getProperty("installationRoot");
        PlatformPaths paths = null;
        // Runs only when both properties are absent; a property set to an empty string skips the
        // search. Example: installationRoot="" with no projectRoot leaves paths null.
        if (str == null && str2 == null) {
            File file = findProjectRoot(new File("."));
            if (file == null) {
                return null;
            }
            str = file.getPath();
        }
        if (str2 != null && !str2.isEmpty()) {
            switch (OperatingSystem.current()) {
                case LINUX:
                    paths = new LinuxPaths(new File(str2));
                    break;
                case WINDOWS:
                    paths = new WindowsPaths(new File(str2));
                    break;
                case MACOS:
                    paths = new MacOsPackageLayout(new File(str2));
                    break;
            }
        } else if (str != null && !str.isEmpty()) {
            paths = new AppPaths(new File(str));
        }
        return paths;
    }

    public abstract File getCacheDir();

    public abstract File[] getPluginFiles();

    public abstract File[] getSharedFiles();

    public abstract File getLogDir();

    public abstract File getConfigFile();

    public abstract File getSharedResourceFile(ContentType2 contentType);

    public abstract File getDataDir();

    public abstract File getTempDir();

    public abstract File getScriptDir();

    public abstract File getUserResourceFile(ContentType2 contentType);

    public abstract File getResourceFile(ContentType2 contentType);

    public abstract File getSettingsDir();

    public abstract File getHomeDir();

    public abstract File getLibraryDir();

    public abstract File getSoundDir();

    public abstract File getSampleDir();

    public abstract File getPresetDir();

    public abstract File getPlatformPackageFile(OperatingSystem operatingSystem, CpuArch cpuArch, Installation installation,
            ContentType2 contentType);

    public abstract File getPlatformFile(OperatingSystem operatingSystem, CpuArch cpuArch);

    public abstract File getPackageFile(CpuArch cpuArch, Installation installation, ContentType2 contentType);

    public abstract File[] getExtensionFiles();

    /**
     * Where the separator is a backslash, "a/b" becomes "a\b" before joining; where the separator
     * is already "/", the string is used as is.
     */
    protected static final File resolvePath(File file, String str) {
        if (!File.separator.equals("/")) {
            return new File(file, str.replace("/", File.separator));
        }
        return new File(file, str);
    }

    protected static final File[] resolvePaths(File file, String... strArr) {
        File[] fileArr = new File[strArr.length];
        for (int i = 0; i < strArr.length; i++) {
            fileArr[i] = resolvePath(file, strArr[i]);
        }
        return fileArr;
    }

    /**
     * Walks from the absolute form of the start directory up to the filesystem root, returning the
     * first match or null.
     */
    private static File findProjectRoot(File file) {
        File absoluteFile = file.getAbsoluteFile();
        File file2 = absoluteFile;
        while (file2 != null) {
            if (isProjectRoot(file2)) {
                return file2;
            }
            file2 = file2.getParentFile();
        }
        return null;
    }

    private static boolean isProjectRoot(File file) {
        if (resolvePath(file, "changelog.md").isFile() && resolvePath(file, "dummy-file.txt").isFile()) {
            return true;
        }
        return false;
    }

    /**
     * False here; subclasses may override it.
     */
    public boolean isStandalone() {
        return false;
    }

    public static PlatformPaths getInstance() {
        return instance;
    }

    /**
     * Resolves the name through System.loadLibrary, which searches java.library.path.
     */
    public void loadNativeLibrary(String str) {
        System.loadLibrary(str);
    }

    /**
     * Does nothing in this class.
     */
    public void configureLibraryPath(String str) {
    }
}

/*
 * Maps a source-tree root to the directories and files the program uses, and loads native
 * libraries from those directories. Build output sits under root/cmake-builds in a folder named
 * from the OS, CPU architecture, installation and, depending on the BuildLayout, the content type.
 * getBinDir, getLibDir and the plugin-folder getters all reach that folder through getSubDir and
 * getBuildDir. Prebuilt dependencies sit under root/target/dependencies in a per-OS,
 * per-architecture folder chosen by getPlatformDir. The other getters resolve fixed relative paths
 * under root, and root is the only state.
 */
package unnamed;

import java.io.File;
import java.util.Locale;

public class AppPaths extends PlatformPaths {
    /**
     * Base of every path the getters build; nothing here checks that it exists.
     */
    private final File root;

    public AppPaths(final File root) {
        super();
        this.root = root;
    }

    /**
     * Native libraries of prebuilt dependencies go in the platform folder's bin on Windows and in
     * its lib elsewhere, e.g. LINUX with X64 gives target/dependencies/linux-x64/lib under root.
     */
    public File getNativeLibDir(final OperatingSystem os, final CpuArch cpuArch) {
        if (os.equals(OperatingSystem.WINDOWS)) {
            return resolvePath(getPlatformDir(os, cpuArch), "bin");
        }
        return resolvePath(getPlatformDir(os, cpuArch), "lib");
    }

    /**
     * getHostDir, getVampDir, getAudioHostApiDir and getLibDir all return this same folder when
     * the OS is Windows.
     */
    public File getBinDir(final OperatingSystem os, final CpuArch cpuArch, final Installation installation,
            final BuildLayout bypassDrarovanInternalBuild, final ContentType2 contentType) {
        return getSubDir(os, cpuArch, installation, bypassDrarovanInternalBuild, contentType, "bin");
    }

    /**
     * Folder used by loadNativeLibrary for its second and third attempts: bin on Windows, the
     * build's lib folder elsewhere.
     */
    public File getHostDir(final OperatingSystem os, final CpuArch cpuArch, final Installation installation,
            final BuildLayout bypassDrarovanInternalBuild, final ContentType2 contentType) {
        if (os == OperatingSystem.WINDOWS) {
            return getBinDir(os, cpuArch, installation, bypassDrarovanInternalBuild, contentType);
        }
        return getLibDir(os, cpuArch, installation, bypassDrarovanInternalBuild, contentType);
    }

    /**
     * Returned by getUserResourceFile: bin on Windows, otherwise a vamp-plugins subfolder of the
     * build.
     */
    public File getVampDir(final OperatingSystem os, final CpuArch cpuArch, final Installation installation,
            final BuildLayout bypassDrarovanInternalBuild, final ContentType2 contentType) {
        if (os == OperatingSystem.WINDOWS) {
            return getBinDir(os, cpuArch, installation, bypassDrarovanInternalBuild, contentType);
        }
        return getSubDir(os, cpuArch, installation, bypassDrarovanInternalBuild, contentType, "vamp-plugins");
    }

    @Override
    public File getPackageFile(final CpuArch cpuArch, final Installation installation, final ContentType2 contentType) {
        // The running OS is used rather than a parameter, so only arch, installation and content
        // type vary between calls.
        final OperatingSystem os = OperatingSystem.current();
        // The name joins arch and installation with hyphens, using their toString values, then
        // adds the OS's executable suffix; getBuildDir uses name() instead.
        final String fileName = "DrarovanAudioEngine-" + cpuArch + "-" + installation + os.getExecutableSuffix();
        return resolvePath(getBinDir(os, cpuArch, installation, BuildLayout.detect(), contentType), fileName);
    }

    @Override
    public File getPlatformPackageFile(final OperatingSystem os, final CpuArch cpuArch,
            final Installation installation, final ContentType2 contentType) {
        // Same naming as getPackageFile but for the OS passed in, so a file for another platform
        // can be located; the build layout is still detected from the running setup.
        final String fileName = "DrarovanPluginHost-" + cpuArch + "-" + installation + os.getExecutableSuffix();
        return resolvePath(getBinDir(os, cpuArch, installation, BuildLayout.detect(), contentType), fileName);
    }

    @Override
    public File getResourceFile(final ContentType2 contentType) {
        final CpuArch arch = CpuArch.detect();
        final OperatingSystem os = OperatingSystem.current();
        // Both arch and installation come from the running machine, with bestSimd supplying the
        // installation that picks the build folder.
        return resolvePath(getBinDir(os, arch, arch.bestSimd(), BuildLayout.detect(), contentType),
                "DrarovanVampHost" + os.getExecutableSuffix());
    }

    @Override
    public File getUserResourceFile(final ContentType2 contentType) {
        final CpuArch arch = CpuArch.detect();
        return getVampDir(OperatingSystem.current(), arch, arch.bestSimd(), BuildLayout.detect(),
                contentType);
    }

    @Override
    public File getSharedResourceFile(final ContentType2 contentType) {
        final CpuArch arch = CpuArch.detect();
        // Unlike getResourceFile and getUserResourceFile this passes defaultSimd, not bestSimd, so
        // the folder can belong to a different build of the same arch.
        return getAudioHostApiDir(OperatingSystem.current(), arch, arch.defaultSimd(),
                BuildLayout.detect(), contentType);
    }

    public File getAudioHostApiDir(final OperatingSystem os, final CpuArch cpuArch, final Installation installation,
            final BuildLayout bypassDrarovanInternalBuild, final ContentType2 contentType) {
        if (os == OperatingSystem.WINDOWS) {
            return getBinDir(os, cpuArch, installation, bypassDrarovanInternalBuild, contentType);
        }
        // Non-Windows systems keep these plugins in an audio-host-api-plugins subfolder of the
        // build.
        return getSubDir(os, cpuArch, installation, bypassDrarovanInternalBuild, contentType, "audio-host-api-plugins");
    }

    @Override
    public File getPlatformFile(final OperatingSystem os, final CpuArch cpuArch) {
        // Gives the same path getNativeLibDir gives for Windows, whatever os is passed.
        return resolvePath(getPlatformDir(os, cpuArch), "bin");
    }

    /**
     * Any arch without its own case, and any OS other than the three handled, falls back to the
     * dependencies root itself.
     */
    public File getPlatformDir(final OperatingSystem os, final CpuArch cpuArch) {
        final File instance = detectInstance();
        switch (os) {
        case WINDOWS: {
            return switch (cpuArch) {
            case X64 -> resolvePath(instance, "windows-x64");
            case X86 -> resolvePath(instance, "windows-x86");
            default -> instance;
            };
        }
        case LINUX: {
            return switch (cpuArch) {
            case X64 -> resolvePath(instance, "linux-x64");
            case X86 -> resolvePath(instance, "linux-x86");
            default -> instance;
            };
        }
        case MACOS: {
            // A universal request is narrowed to the running machine's arch, so on an ARM64 Mac it
            // yields macos-arm64.
            CpuArch resolved = cpuArch;
            if (cpuArch == CpuArch.MACOS_UNIVERSAL) {
                resolved = CpuArch.detect();
            }
            return switch (resolved) {
            case X64 -> resolvePath(instance, "macos-x64");
            case ARM64 -> resolvePath(instance, "macos-arm64");
            default -> instance;
            };
        }
        default: {
            break;
        }
        }
        return instance;
    }

    /**
     * Every getPlatformDir result is this folder or a child of it.
     */
    File detectInstance() {
        return resolvePath(root, "target/dependencies");
    }

    /**
     * From here on the getters resolve fixed relative paths under root that do not depend on OS or
     * arch.
     */
    @Override
    public File[] getPluginFiles() {
        return resolvePaths(root, "float/app/library/content/resources/library", "float/app/library/content/resources/internal");
    }

    @Override
    public File[] getSharedFiles() {
        return resolvePaths(root, "float/installer/src/main/distribution/resources", "float/app/gui/resources/resources", "gui-toolkit/resources/resources");
    }

    @Override
    public File getCacheDir() {
        return resolvePath(root, "localization");
    }

    @Override
    public File getLogDir() {
        return resolvePath(root, "base/control-surface/resources/controllers");
    }

    @Override
    public File[] getExtensionFiles() {
        return resolvePaths(root, "base/extensions/external/drarovan-extensions/build/libs/", "float/installer/src/main/distribution/resources/Extensions");
    }

    @Override
    public File getConfigFile() {
        return resolvePath(root, "float/installer/src/main/distribution/EULA.txt");
    }

    @Override
    public File getDataDir() {
        return resolvePath(root, "float/app/nitro/src/std/");
    }

    @Override
    public File getTempDir() {
        return resolvePath(root, "float/app/library/content/resources/library/nitro");
    }

    @Override
    public File getScriptDir() {
        return resolvePath(root, "float/transient-detector/build/onsetDetectorNetwork.tflite");
    }

    @Override
    public File getSettingsDir() {
        return resolvePath(root, "float/transient-detector/build/drumClassifierNetwork.tflite");
    }

    @Override
    public File getHomeDir() {
        return resolvePath(root, "float/app/gui/widgets/resources/templates/osc-doc");
    }

    @Override
    public File getLibraryDir() {
        return resolvePath(root, "base/control-surface-generator/resources/templates");
    }

    @Override
    public File getSoundDir() {
        return resolvePath(root, "float/installer/src/main/distribution/resources/usb");
    }

    @Override
    public File getPresetDir() {
        return resolvePath(root, "float/documentation");
    }

    @Override
    public File getSampleDir() {
        // Built on getCacheDir, so moving that path moves this one: localization/projects under
        // root.
        return resolvePath(getCacheDir(), "projects");
    }

    /**
     * Tries three sources in turn: System.loadLibrary on java.library.path, then the mapped file
     * in the current build's host folder, then, for non-Release content only, the same file in the
     * Release build's host folder.
     */
    @Override
    public void loadNativeLibrary(final String name) {
        try {
            System.loadLibrary(name);
        } catch (final Throwable t1) {
            final File dir = getHostDir(OperatingSystem.current(), CpuArch.detect(),
                    Installation.detect(), BuildLayout.detect(), ContentType2.current());
            // Adds the platform's prefix and suffix, e.g. foo becomes foo.dll on Windows and
            // libfoo.so on Linux.
            final String mappedName = System.mapLibraryName(name);
            final File fullFile = new File(dir, mappedName);
            try {
                System.load(fullFile.getAbsolutePath());
            } catch (final Throwable t) {
                // Non-release builds fall back to the release build's binaries
                if (ContentType2.current() != ContentType2.Release) {
                    final File binDir = getHostDir(OperatingSystem.current(),
                            CpuArch.detect(), Installation.detect(), BuildLayout.detect(), ContentType2.Release);
                    final File binFile = new File(binDir, mappedName);
                    // A failure of this Release fallback propagates as it is, without the report
                    // built below.
                    System.load(binFile.getAbsolutePath());
                    return;
                }
                // Only Release content reaches this report, which gathers both errors,
                // java.library.path, the relevant environment variables, the working directory and
                // listings of the host folder and the native library folder.
                final StringBuilder b = new StringBuilder();
                b.append("Failed to load " + name + ": " + t1.getMessage() + "\n");
                b.append("Failed to load " + mappedName + ": " + t.getMessage() + "\n");
                b.append("java.library.path" + ": "
                        + System.getProperty("java.library.path") + "\n");
                switch (OperatingSystem.current()) {
                case LINUX:
                case MACOS: {
                    b.append("   -> " + "PATH" + "=" + System.getenv("PATH") + "\n");
                    b.append("   -> " + "LD_LIBRARY_PATH" + "="
                            + System.getenv("LD_LIBRARY_PATH") + "\n");
                    b.append("   -> " + "LD_PRELOAD" + "="
                            + System.getenv("LD_PRELOAD") + "\n");
                    break;
                }
                case WINDOWS: {
                    b.append("Path" + "=" + System.getenv("Path") + "\n");
                    break;
                }
                }
                b.append("CWD: " + new File(".").getAbsolutePath() + "\n");
                appendDirListing(dir, b);
                appendDirListing(getNativeLibDir(OperatingSystem.current(), CpuArch.detect()), b);
                System.err.println(b);
                t.printStackTrace();
                // The report and the second error's stack trace go to stderr; the caller receives
                // the first error, from System.loadLibrary.
                throw t1;
            }
        }
    }

    /**
     * The header is written even when list returns null, as it does for a missing path or a
     * non-directory, so such a folder shows as an empty listing.
     */
    private static void appendDirListing(final File dir, final StringBuilder b) {
        b.append(dir.toString() + " content: " + "\n");
        final String[] list2 = dir.list();
        if (list2 != null) {
            final String[] list3 = list2;
            for (final String s : list3) {
                b.append("  `- " + s + "\n");
            }
        }
        b.append("\n");
    }

    @Override
    public void configureLibraryPath(final String name) {
        // Loads straight from the dependency folder with no fallback, so a missing file makes
        // System.load throw to the caller.
        final File dir = getNativeLibDir(OperatingSystem.current(), CpuArch.detect());
        final String mapped = System.mapLibraryName(name);
        System.load(new File(dir, mapped).getAbsolutePath());
    }

    public File getLibDir(final OperatingSystem os, final CpuArch cpuArch, final Installation installation,
            final BuildLayout bypassDrarovanInternalBuild, final ContentType2 contentType) {
        if (os == OperatingSystem.WINDOWS) {
            return getBinDir(os, cpuArch, installation, bypassDrarovanInternalBuild, contentType);
        }
        return getSubDir(os, cpuArch, installation, bypassDrarovanInternalBuild, contentType, "lib");
    }

    /**
     * With config subdirs the content type becomes the last segment, e.g. build/lib/Release;
     * without them it is already in the build folder's name and only name is appended.
     */
    public File getSubDir(final OperatingSystem os, final CpuArch cpuArch, final Installation installation,
            final BuildLayout bypassDrarovanInternalBuild, final ContentType2 contentType,
            final String name) {
        if (bypassDrarovanInternalBuild.usesConfigSubdirs()) {
            return resolvePath(
                    resolvePath(getBuildDir(os, cpuArch, installation, bypassDrarovanInternalBuild, contentType), name),
                    contentType.name());
        }
        return resolvePath(getBuildDir(os, cpuArch, installation, bypassDrarovanInternalBuild, contentType), name);
    }

    public File getBuildDir(final OperatingSystem os, final CpuArch cpuArch, final Installation installation,
            final BuildLayout bypassDrarovanInternalBuild, final ContentType2 contentType) {
        final String systemName = os.name();
        String name;
        if (cpuArch.equals(CpuArch.MACOS_UNIVERSAL)) {
            name = systemName + "-universal";
        } else {
            name = systemName + "-" + cpuArch.name() + "-" + installation.name();
        }
        if (!bypassDrarovanInternalBuild.usesConfigSubdirs()) {
            name = name + "-" + contentType.name();
        }
        return resolvePath(getCmakeBuildsDir(), name.toLowerCase(Locale.ROOT));
    }

    public File getCmakeBuildsDir() {
        return resolvePath(root, "cmake-builds");
    }
}

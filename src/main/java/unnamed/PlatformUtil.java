/*
 * Detects the operating system once, from the os.name and os.version properties read when the
 * class loads, and answers platform queries from those cached flags. While assertions are on, the
 * OS checks assert that no two OS flags are set together. It also holds small helpers for class
 * names, list insertion checks and packing four characters into an int. Two further methods pass a
 * string on to PlatformPaths.
 */
package unnamed;

import java.io.File;
import java.util.Collections;
import java.util.List;

public class PlatformUtil {

    private static final String osName = System.getProperty("os.name").toLowerCase();
    /**
     * These are substring matches on the lowercased name, and isUnix is true for both Linux and
     * Mac.
     */
    private static final boolean isLinux = PlatformUtil.osName.indexOf("linux") != -1;
    private static final boolean isMac = PlatformUtil.osName.indexOf("mac") >= 0;
    private static final boolean isUnix = PlatformUtil.isLinux || PlatformUtil.isMac;
    private static final boolean isWindows = PlatformUtil.osName.indexOf("win") >= 0;
    /**
     * Stays true on every non-Mac system, and also when the version is missing, has a single part
     * or can't be parsed.
     */
    private static boolean isLegacyMacOs = true;

    static {
        // macOS versions before 10.15 count as legacy
        if (isMac) {
            String property = System.getProperty("os.version");
            if (property != null) {
                // For "10.14.6", major 10 with minor 14 counts as legacy, while "11.2" does not.
                String[] parts = property.split("\\.");
                if (parts.length > 1) {
                    try {
                        int major = Integer.valueOf(parts[0]);
                        if (major > 10) {
                            isLegacyMacOs = false;
                        } else if (major == 10) {
                            isLegacyMacOs = Integer.valueOf(parts[1]).intValue() < 15;
                        }
                    } catch (NumberFormatException e) {
                        Asserts.log.warn("Could not parse OS version: " + property);
                    }
                }
            }
        }
    }

    public static boolean isWindows() {
        assert !PlatformUtil.isWindows || !isMac();
        assert !PlatformUtil.isWindows || !isLinux();
        return PlatformUtil.isWindows;
    }

    public static boolean isMac() {
        assert !PlatformUtil.isMac || !isWindows();
        assert !PlatformUtil.isMac || !isLinux();
        return PlatformUtil.isMac;
    }

    public static boolean isMacWithSupport() {
        return isMac() && getPlatform().isArm64();
    }

    public static boolean isUnixLike() {
        assert !isUnix || !isWindows();
        return isUnix;
    }

    public static boolean isLinux() {
        final boolean os = PlatformUtil.isLinux;
        assert !os || !isWindows();
        assert !os || !isMac();
        return os;
    }

    public static CpuArch getPlatform() {
        return CpuArch.detect();
    }

    public static String getOsName() {
        // Mac is checked first, and the Unknown result fails an assertion when assertions are on.
        if (isMac()) {
            return "MacOS";
        }
        if (isWindows()) {
            return "Windows";
        }
        if (isLinux()) {
            return "Linux";
        }
        assert Asserts.check(false);
        return "Unknown";
    }

    public static boolean isFlatpak() {
        return isLinux() && new File("/.flatpak-info").canRead();
    }

    public static String simpleNameOf(String path) {
        // Keeps the text after the last dot, or the whole string when there is no dot: "a.b.C"
        // gives "C".
        return path.substring(path.lastIndexOf('.') + 1);
    }

    public static String simpleClassName(Class type) {
        return simpleNameOf(type.getName());
    }

    public static void logInfo(String text) {
        // Passes the text to PlatformPaths.loadNativeLibrary; logDebug below passes it to
        // configureLibraryPath.
        PlatformPaths.getInstance().loadNativeLibrary(text);
    }

    public static void logDebug(String text) {
        PlatformPaths.getInstance().configureLibraryPath(text);
    }

    public static boolean isValidInsertion(List path, List entity, int text) {
        assert Asserts.check(path != null);
        assert Asserts.check(entity != null);
        assert Asserts.check(text >= 0 && text <= path.size());

        if (entity.isEmpty()) {
            return false;
        }

        // If entity occurs in path as a contiguous run, positions from its start to its end are
        // rejected. For path [a,b,c,d] and entity [b,c], start is 1 and end is 3, so 0 and 4 pass
        // but 1 to 3 fail. An empty entity always fails.
        if (ListFilters.containsSequence(path, entity)) {
            int start = Collections.indexOfSubList(path, entity);
            int end = start + entity.size();
            return text < start || text > end;
        }

        return true;
    }

    public static int packFourChars(char ctrl, char ctrl2, char ctrl3, char ctrl4) {
        // Each char goes into its own byte lane, so 'a','b','c','d' gives 0x61626364.
        return (ctrl << 24) | (ctrl2 << 16) | (ctrl3 << 8) | ctrl4;
    }
}

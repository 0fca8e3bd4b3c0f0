/*
 * Maps the JVM's os.arch property to a CPU family and picks a SIMD target for it. parse
 * lower-cases the property and matches known aliases. bestSimd asks Installation.detect for the
 * platform's target and keeps it only when supports allows it for this architecture; otherwise it
 * falls back to defaultSimd.
 */
package unnamed;

import java.util.Properties;

public enum CpuArch
{
    X86(false),
    X64(false),
    ARM64(false),
    /**
     * parse never returns this constant, and it supports only NONE.
     */
    MACOS_UNIVERSAL(true);

    private final boolean universal;

    private CpuArch(boolean universal)
    {
        this.universal = universal;
    }

    public boolean isX86Family()
    {
        return equals(X64) || equals(X86);
    }

    public boolean isArm64()
    {
        return equals(ARM64);
    }

    public static CpuArch detect()
    {
        return parse(System.getProperties());
    }

    public static CpuArch parse(Properties properties)
    {
        // Lower-casing makes the match case-insensitive, so "AMD64" gives X64; any name not listed
        // throws.
        String arch = properties.getProperty("os.arch").toLowerCase();
        switch (arch)
        {
            case "x86":
            case "i386":
            case "i486":
            case "i586":
            case "i686":
                return X86;
            case "x86_64":
            case "amd64":
                return X64;
            case "arm64":
            case "aarch64":
                return ARM64;
            default:
                throw new IllegalArgumentException("Unknown CPU " + arch);
        }
    }

    public Installation defaultSimd()
    {
        switch (this)
        {
            case ARM64:
                return Installation.NEON;
            case MACOS_UNIVERSAL:
                return Installation.NONE;
            default:
                return Installation.SSE41;
        }
    }

    public boolean supports(Installation simdTarget)
    {
        switch (this)
        {
            case X64:
                return simdTarget == Installation.SSE41 || simdTarget == Installation.AVX2;
            case ARM64:
                return simdTarget == Installation.NEON;
            case X86:
                return simdTarget == Installation.SSE41;
            case MACOS_UNIVERSAL:
                return simdTarget == Installation.NONE;
            default:
                return false;
        }
    }

    /**
     * On X86 with a detected AVX2, supports fails and defaultSimd gives SSE41; on X64, AVX2 is
     * kept.
     */
    public Installation bestSimd()
    {
        Installation platformMax = Installation.detect();

        if (supports(platformMax))
        {
            return platformMax;
        }

        return defaultSimd();
    }
}

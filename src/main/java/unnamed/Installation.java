package unnamed;

import com.drarovan.base.platform.Platform;

/**
 * The SIMD instruction set a build of the native binaries is made for. Its name is part of the
 * binaries' folder and file names (for example "X64-AVX2").
 */
public enum Installation
{
    /**
     * No particular instruction set, as in macOS universal builds.
     */
    NONE,
    SSE41,
    AVX2,
    NEON;

    /**
     * The best instruction set of this machine: NEON on ARM64, AVX2 on x86-64 processors that
     * report it, SSE4.1 on other x86 processors.
     */
    public static Installation detect()
    {
        switch (CpuArch.detect())
        {
            case ARM64:
                return NEON;
            case X64:
                return Platform.hasAVX2() ? AVX2 : SSE41;
            default:
                return SSE41;
        }
    }
}

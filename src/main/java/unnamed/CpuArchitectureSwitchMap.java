package unnamed;

/**
 * Maps each CpuArch ordinal to a case number so a switch still works if the enum's order
 * changes.
 */
class CpuArchitectureSwitchMap {
    /**
     * Entries left at 0 match no case, so an architecture without a mapping falls to the switch's
     * default.
     */
    static final int[] $SwitchMap$unnamed$CpuArchitecture = new int[CpuArch.values().length];

    // Constants missing at runtime are skipped.
    static {
        try {
            $SwitchMap$unnamed$CpuArchitecture[CpuArch.X86.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$CpuArchitecture[CpuArch.X64.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
    }
}

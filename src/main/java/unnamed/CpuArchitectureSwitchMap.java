package unnamed;

/**
 * Maps each CpuArchitecture ordinal to a case number so a switch still works if the enum's order
 * changes.
 */
class CpuArchitectureSwitchMap {
    /**
     * Entries left at 0 match no case, so an architecture without a mapping falls to the switch's
     * default.
     */
    static final int[] $SwitchMap$unnamed$CpuArchitecture = new int[CpuArchitecture.values().length];

    // Constants missing at runtime are skipped.
    static {
        try {
            $SwitchMap$unnamed$CpuArchitecture[CpuArchitecture.X86.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$CpuArchitecture[CpuArchitecture.X64.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
    }
}

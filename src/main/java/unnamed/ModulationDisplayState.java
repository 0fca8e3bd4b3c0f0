package unnamed;

/**
 * What a modulatable value shows about its automation, lowest priority first: nothing, automation
 * present, automation playing, the value overriding its automation, automation being recorded.
 */
public enum ModulationDisplayState {
    NONE,
    PRESENT,
    PLAYING,
    OVERRIDING,
    RECORDING
}

package unnamed;

/**
 * How a project's tempo follows its sync source; the tempo slider is only enabled while it is not
 * OFF.
 */
public enum SyncMode {
    OFF
}

package unnamed;

/**
 * How a project's tempo follows its sync source; the tempo slider is only enabled while it is not
 * OFF. The other modes are not named in the sources, so only OFF is declared.
 */
public enum SyncMode {
    OFF
}

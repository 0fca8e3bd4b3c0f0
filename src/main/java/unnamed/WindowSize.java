package unnamed;

/**
 * The size of the analysis window a stretched audio event is warped with: the stretch modes use
 * the normal one, the cyclic mode the large one (StretchModeAdapter).
 */
public enum WindowSize {
    NORMAL,
    LARGE
}

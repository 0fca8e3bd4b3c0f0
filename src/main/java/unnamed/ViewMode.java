package unnamed;

/**
 * How a widget's view appears when it is shown: ANIMATED fades it in (remote content replacing a
 * loading placeholder); an icon has a PRIMARY and a SECONDARY mode. Only the modes the sources name
 * are declared.
 */
public enum ViewMode {
    ANIMATED,
    PRIMARY,
    SECONDARY
}

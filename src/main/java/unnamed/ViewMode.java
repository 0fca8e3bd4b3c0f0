package unnamed;

/**
 * How a widget's view appears when it is shown: ANIMATED fades it in (remote content replacing a
 * loading placeholder). The other modes are not named in the sources, so only ANIMATED is declared.
 */
public enum ViewMode {
    ANIMATED
}

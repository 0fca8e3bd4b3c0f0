package unnamed;

/**
 * The snap modes a time grid itself knows: as the grid is set, or to whole measures
 * (SnapMode.DEFAULT and SnapMode.MEASURE).
 */
public enum GridSnapMode implements SnapMode {
    DEFAULT,
    MEASURE;
}

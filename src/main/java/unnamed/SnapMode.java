package unnamed;

/**
 * How positions snap: one of the grid's own modes, or a view's snap setting (SnapSetting), which
 * may combine those of several layers.
 */
public interface SnapMode {
    SnapMode DEFAULT = GridSnapMode.DEFAULT;

    SnapMode MEASURE = GridSnapMode.MEASURE;
}

package unnamed;

/**
 * The snap mode of a view (AbstractCompositeView hands the combined setting of its layers where a
 * SnapMode is taken).
 */
public interface SnapSetting extends SnapMode {
}

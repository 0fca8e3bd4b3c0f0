package unnamed;

/**
 * A point style: one of the options of the point style setting, parented to the binding that picks it.
 */
public interface PointStyle extends com.drarovan.ramona.core.NamedBinding {
    void setParent(ActionBinding actionBinding);
}

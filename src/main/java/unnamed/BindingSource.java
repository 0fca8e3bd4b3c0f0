package unnamed;

/**
 * A value a widget property is bound to (Target.bind makes the property follow it).
 */
public interface BindingSource extends KeyHandle {
}

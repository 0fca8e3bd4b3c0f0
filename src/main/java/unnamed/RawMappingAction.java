/*
 * A controller mapping action that binds two values with a raw mappable.
 */
package unnamed;

public interface RawMappingAction extends ControllerMappingAction {
    Object boundTarget();

    void bind(Object value, Object value2, RawMappable rawMappable);
}

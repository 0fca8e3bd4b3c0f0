/*
 * A view that hands out its controller, typed as a plain object.
 */
package unnamed;

public interface ParameterView {
    Object getController();
}

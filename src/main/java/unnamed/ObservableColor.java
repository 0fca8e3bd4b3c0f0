/*
 * An empty marker interface that gives its implementers no methods.
 */
package unnamed;

public interface ObservableColor {
}

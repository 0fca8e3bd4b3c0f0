/*
 * Empty interface: it declares nothing, so any class may implement it.
 */
package unnamed;

public interface GlideTimeSource {
}

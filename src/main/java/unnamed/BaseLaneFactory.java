/*
 * Empty interface with no methods: a type name that implementers share and nothing more.
 */
package unnamed;

public interface BaseLaneFactory {
}

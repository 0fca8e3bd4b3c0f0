/*
 * An empty interface; RawMappingAction.bind takes one as its third argument.
 */
package unnamed;

public interface RawMappable {
}

/*
 * An empty interface; a class implementing it has nothing to provide for it.
 */
package unnamed;

public interface NumericModel {
}

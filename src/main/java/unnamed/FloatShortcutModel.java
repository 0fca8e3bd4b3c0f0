/*
 * An empty interface: implementers take on no methods through this type.
 */
package unnamed;

public interface FloatShortcutModel {
}

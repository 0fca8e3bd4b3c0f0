/*
 * Declares no members; TabView keeps one and redraws when it changes.
 */
package unnamed;

public interface TabStyle {
}

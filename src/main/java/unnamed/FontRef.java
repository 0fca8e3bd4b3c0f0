/*
 * An empty base type that both Font and FontStyle extend.
 */
package unnamed;

public interface FontRef {
}

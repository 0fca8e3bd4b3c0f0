/*
 * Marker interface that adds no members to AutomatableParameter2 for parameters.
 */
package unnamed;

public interface Scoped extends AutomatableParameter2 {
}

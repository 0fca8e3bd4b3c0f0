/*
 * A marker interface adding nothing to MarkerContainer.
 */
package unnamed;

public interface ParameterHolder6 extends MarkerContainer
{
}

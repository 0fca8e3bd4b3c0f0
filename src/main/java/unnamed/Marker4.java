/*
 * Interface that adds no members of its own to ParameterHolder.
 */
package unnamed;

public interface Marker4 extends ParameterHolder
{
}

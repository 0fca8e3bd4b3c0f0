/*
 * Marker interface extending ParameterNodeBase with no members of its own.
 */
package unnamed;

public interface ParameterNode extends ParameterNodeBase
{
}

/*
 * Subtype of ValueNode that declares no members of its own.
 */
package unnamed;

public interface ModulatableValue extends ValueNode
{
}

/*
 * Marker interface extending com.drarovan.ramona.core.Res; it declares no members.
 */
package unnamed;

public interface ValueGroup extends com.drarovan.ramona.core.Res
{
}

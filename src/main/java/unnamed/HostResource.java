/*
 * Declares no members of its own; it only gives Res a named subtype.
 */
package unnamed;

public interface HostResource extends com.drarovan.ramona.core.Res {
}

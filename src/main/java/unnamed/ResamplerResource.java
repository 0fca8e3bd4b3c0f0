/*
 * A Res under its own type name, declaring no members.
 */
package unnamed;

public interface ResamplerResource extends com.drarovan.ramona.core.Res {
}

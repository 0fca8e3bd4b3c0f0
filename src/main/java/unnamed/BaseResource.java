/*
 * Marker interface adding no members to the core Res type.
 */
package unnamed;

public interface BaseResource extends com.drarovan.ramona.core.Res {

}

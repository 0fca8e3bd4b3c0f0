/*
 * Marker interface adding no members to the core Res type.
 */
package unnamed;

public interface ResourceMarker4 extends com.drarovan.ramona.core.Res {

}

/*
 * Empty interface that adds no members to the core Res type.
 */
package unnamed;

public interface ResGroupLevelD extends com.drarovan.ramona.core.Res {

}

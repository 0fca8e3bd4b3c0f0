/*
 * Empty interface that adds no members to the core Res type.
 */
package unnamed;

public interface ResGroupLevelB extends com.drarovan.ramona.core.Res {

}

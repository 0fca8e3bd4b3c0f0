package unnamed;

/**
 * Marker interface over Res that adds no members.
 */
public interface ResourceHandle extends com.drarovan.ramona.core.Res {
}

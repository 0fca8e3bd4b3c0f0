package unnamed;

import com.drarovan.ramona.core.Res;

/**
 * The layer states of a resource source (ResourceSource4): for each resource, the primary and
 * secondary values its layers show, and whether it is the active resource.
 */
public interface LayerStates {
    ValueSource primaryValue(Res res);

    ValueSource secondaryValue(Res res);

    boolean isActive(Res res);
}

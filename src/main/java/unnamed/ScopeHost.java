package unnamed;

import com.drarovan.ramona.core.Res;

/**
 * The scope host type that TimelineHeaderWidget passes around: it looks values of a resource up by
 * key (a lane clip's title for the tooltip).
 */
public interface ScopeHost {
    /** The value the host holds for the resource under the key; localized by the caller. */
    Object lookup(LookupKeys key, Res res);
}

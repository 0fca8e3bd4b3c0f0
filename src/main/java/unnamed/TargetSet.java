/*
 * Holds the value holders a lane connection maps to and answers membership queries about them.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ValueHolder;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The targets an automation lane connection maps to.
 */
public class TargetSet {
    /**
     * Keeps insertion order; a holder added twice is kept once, as judged by its equals and
     * hashCode.
     */
    private final Set<ValueHolder> targets = new LinkedHashSet<>();

    public void addTarget(final ValueHolder target) {
        this.targets.add(target);
    }

    public void removeTarget(final ValueHolder target) {
        this.targets.remove(target);
    }

    public boolean containsTarget(final ValueHolder target) {
        return this.targets.contains(target);
    }
}

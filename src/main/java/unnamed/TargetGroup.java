package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Several targets shown as one, so they stay reachable together (a part and the device that
 * holds it), in the order given.
 */
public class TargetGroup extends Target {
    private final List<Target> targets;

    public static TargetGroup of(final Target[] targets) {
        return new TargetGroup(targets);
    }

    protected TargetGroup(final Target[] targets) {
        this.targets = Arrays.asList(targets.clone());
    }

    public List<Target> getTargets() {
        return Collections.unmodifiableList(targets);
    }
}

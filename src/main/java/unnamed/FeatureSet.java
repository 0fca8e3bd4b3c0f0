package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * The feature ids a licence state holds under one id, gathered from the feature nodes of that id.
 */
public final class FeatureSet {
    private final UUID id;
    private final Set<Integer> featureIds;

    public FeatureSet(final UUID id) {
        this(id, Collections.emptySet());
    }

    public FeatureSet(final FeatureNode node) {
        this(node.getId(), new HashSet<>());
        for (final int featureId : node.getFeatureIds()) {
            featureIds.add(featureId);
        }
    }

    private FeatureSet(final UUID id, final Set<Integer> featureIds) {
        this.id = id;
        this.featureIds = featureIds;
    }

    public UUID getId() {
        return id;
    }

    /**
     * A set with this id holding the feature ids of both sets; this set itself when other is null.
     */
    public FeatureSet mergeWith(final FeatureSet other) {
        if (other == null) {
            return this;
        }
        final Set<Integer> merged = new HashSet<>(featureIds);
        merged.addAll(other.featureIds);
        return new FeatureSet(id, merged);
    }
}

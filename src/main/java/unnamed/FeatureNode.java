package unnamed;

import java.util.List;
import java.util.UUID;

/**
 * A node of the feature tree a licensed product grants: its id, its type code (10 owner,
 * 20 product, 30 admin; other codes only group children), the feature ids it holds and its children.
 */
public final class FeatureNode {
    private final UUID id;
    private final int type;
    private final int[] featureIds;
    private final List<FeatureNode> children;

    public FeatureNode(final UUID id, final int type, final int[] featureIds, final List<FeatureNode> children) {
        this.id = id;
        this.type = type;
        this.featureIds = featureIds;
        this.children = children;
    }

    public UUID getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int[] getFeatureIds() {
        return featureIds;
    }

    public List<FeatureNode> getChildren() {
        return children;
    }
}

/*
 * Hash key pairing an IdTable, matched by identity, with a second value matched by equals, so a
 * key rebuilt from the same table and an equal value finds the same entry.
 */
package unnamed;

final class NodePairKey {
    private final IdTable first;
    private final Object second;

    public NodePairKey(IdTable a, Object b) {
        this.first = a;
        this.second = b;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj != null && obj.getClass() == NodePairKey.class) {
            NodePairKey cast = (NodePairKey)obj;
            return this.first == cast.first && this.second.equals(cast.second);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.first.hashCode() + this.second.hashCode();
    }
}

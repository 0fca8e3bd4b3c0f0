package unnamed;

/**
 * Decides whether a drop onto a plugin slot is taken, and where it inserts.
 */
public interface DropPolicy {
    boolean accepts(PluginSlot slot);
    InsertionPoint2 createInsertionPoint(PluginSlot slot, DropArgs args);
}

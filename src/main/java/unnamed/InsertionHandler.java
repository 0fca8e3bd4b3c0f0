package unnamed;

/**
 * Decides whether dropped content can be inserted at a place and builds the insertion point for it.
 */
public interface InsertionHandler {
    boolean accepts(PluginSlot pluginSlot);

    InsertionPoint2 createInsertionPoint(PluginSlot pluginSlot, InsertionContext insertionContext);
}

package unnamed;

/**
 * Indexed setting. Held and passed on by ChainedItemBase, CurveSchema, KindAwareCollection, which
 * call no members on it.
 */
public interface IndexedSetting {
}

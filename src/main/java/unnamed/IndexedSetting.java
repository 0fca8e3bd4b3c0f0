package unnamed;

/**
 * Indexed setting. Held and passed on by ChainedItemBase, CurveSchema, KindAwareCollection; the
 * kind-aware collections ask it for its components. A setting is a resource (ChainedItemBase hands
 * it out as one).
 */
public interface IndexedSetting extends com.drarovan.ramona.core.Res {
    /**
     * The component of the given type that the setting has: the setting itself when it is one,
     * otherwise none (null).
     */
    default Object getComponent(final Class type) {
        return type.isInstance(this) ? this : null;
    }
}

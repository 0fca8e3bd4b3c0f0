package unnamed;

/**
 * Which way copied modulation mappings are pasted: from their source onto the target, or from
 * the target back onto the source. Several mappings can only be pasted target to source.
 */
public enum PasteDirection {
    SOURCE_TO_TARGET,
    TARGET_TO_SOURCE
}

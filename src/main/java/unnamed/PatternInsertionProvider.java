package unnamed;

/**
 * What a paste asks whether the patterns already at the place it pastes into are replaced or kept
 * (ModulatableValueAtom passes it on to ModulationClipboard.shouldReplacePatterns).
 */
public interface PatternInsertionProvider {
    /** True when a paste into the target replaces the patterns it holds. */
    boolean replacesPatterns(InsertionTarget target);
}

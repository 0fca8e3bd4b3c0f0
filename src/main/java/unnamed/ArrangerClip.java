package unnamed;

/**
 * A clip placed on an arranger track, as the block an arranger insertion point targets (the
 * arranger counterpart of {@link LauncherClip}).
 */
public interface ArrangerClip extends ValueBlock {
}

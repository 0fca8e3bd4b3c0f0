package unnamed;

/**
 * The looped clip view type its users pass around; none of its members is called yet.
 */
public interface LoopedClipView {
}

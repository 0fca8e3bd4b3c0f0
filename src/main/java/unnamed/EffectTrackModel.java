package unnamed;

/**
 * A track that can serve as an effect (return) track of its group.
 */
public interface EffectTrackModel {
}

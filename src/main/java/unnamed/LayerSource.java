package unnamed;

/**
 * What a timeline layer is made from and drawn for.
 */
public interface LayerSource {
}

package unnamed;

/**
 * Stands for an arranger model of the project in a track's list of arranger models; it is
 * matched by the model's name.
 */
public interface ArrangerModelProxy {
  String getName();
}

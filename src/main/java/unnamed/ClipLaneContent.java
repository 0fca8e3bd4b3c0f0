package unnamed;

/**
 * The content of a clip lane shown in a timeline widget, with the name of its lane.
 */
public interface ClipLaneContent {
   String getLaneName();
}

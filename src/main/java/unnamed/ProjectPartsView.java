package unnamed;

/**
 * The project parts item that ProjectPartsWidget makes, bound to one TimelineEditor as the
 * project settings view is.
 */
public class ProjectPartsView extends DocumentBoundItem {

}

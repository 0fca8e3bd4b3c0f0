package unnamed;

/**
 * The state of a file browser widget, as {@link FileBrowserWidget} describes it: the widget takes
 * it as its base, view, model and data state alike.
 */
public class FileBrowserState extends BooleanTarget implements Sized2 {
}

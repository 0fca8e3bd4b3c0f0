package unnamed;

/**
 * Implemented by InputSourceSelector, the only file that names it: a source editor a device panel
 * sets up.
 */
public interface InputSourceHost extends SourceEditor {
}

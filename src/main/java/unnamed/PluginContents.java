package unnamed;

/**
 * The kind of a plug-in file: a file kind of its own, told apart from the other kinds by type.
 */
public abstract class PluginContents extends FileContents {
}

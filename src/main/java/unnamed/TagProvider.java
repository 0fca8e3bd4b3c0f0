package unnamed;

/**
 * A kind of file that offers tags and search aliases: its subclasses add theirs in the addTags and
 * addAliases steps, around those of the super step (VstPluginTagProvider, for one).
 */
public abstract class TagProvider extends AbstractFileType {
}

package unnamed;

/**
 * An entry of a preset tree: a preset, or a group of entries, with its category, creator, comment
 * and name. The subclass turns it into the entry it is stored as.
 */
public abstract class PresetEntry {
    private final String category;
    private final String creator;
    private final String comment;
    private final String name;

    protected PresetEntry(final String category, final String creator, final String comment, final String name) {
        this.category = category;
        this.creator = creator;
        this.comment = comment;
        this.name = name;
    }

    public String getCategory() {
        return category;
    }

    public String getCreator() {
        return creator;
    }

    public String getComment() {
        return comment;
    }

    public String getName() {
        return name;
    }

    /** Whether the entry is a group of entries rather than a preset. */
    public boolean isGroup() {
        return false;
    }

    /** The entry as it is stored. */
    public abstract Entry toEntry();
}

package unnamed;

/**
 * A registered pack as the pack registry finds it by id (MetadataPanels): its id and name.
 */
public class PackInfo {
    private final String id;
    private final String name;

    public PackInfo(final String id, final String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

package unnamed;

/**
 * The definition of an action a view offers: its id, the icon it is shown with and whether it is
 * a toggle. build() ends the definition.
 */
public class ActionDefinition {
    private final String id;
    private final String iconPath;
    private final boolean toggle;
    private boolean built;

    public ActionDefinition(final String id, final String iconPath, final boolean toggle) {
        this.id = id;
        this.iconPath = iconPath;
        this.toggle = toggle;
    }

    /**
     * Ends the definition; the definition is then complete.
     */
    public ActionDefinition build() {
        built = true;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getIconPath() {
        return iconPath;
    }

    public boolean isToggle() {
        return toggle;
    }

    public boolean isBuilt() {
        return built;
    }
}

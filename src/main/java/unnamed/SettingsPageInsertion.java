package unnamed;

/**
 * The insertion of a control surface's request into a settings page: the page it goes to.
 */
public class SettingsPageInsertion implements TargetInsertion {
    private final SettingsPageProvider page;

    public SettingsPageInsertion(final SettingsPageProvider page) {
        this.page = page;
    }

    public SettingsPageProvider getPage() {
        return page;
    }
}

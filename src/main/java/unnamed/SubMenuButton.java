package unnamed;

/**
 * An icon button that opens a sub-menu: the menu builder fills the menu each time it opens, and
 * the click handler toggles it open and closed.
 */
public class SubMenuButton extends IconButton {
    private MenuPopulator menuBuilder;
    private ToggleAction clickHandler;

    public static SubMenuButton create() {
        return new SubMenuButton();
    }

    public MenuPopulator getMenuBuilder() {
        return menuBuilder;
    }

    public void setMenuBuilder(final MenuPopulator menuBuilder) {
        this.menuBuilder = menuBuilder;
    }

    public ToggleAction getClickHandler() {
        return clickHandler;
    }

    public void setClickHandler(final ToggleAction clickHandler) {
        this.clickHandler = clickHandler;
    }
}

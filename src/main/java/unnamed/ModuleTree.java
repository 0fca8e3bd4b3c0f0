package unnamed;

/**
 * The tree of the modules of a modules folder, as the node the folder hangs under in the browser.
 */
public class ModuleTree extends ClipItem {
    private final ModulesBrowser browser;

    protected ModuleTree(final ModulesBrowser browser) {
        this.browser = browser;
    }

    public static ModuleTree of(final ModulesBrowser browser) {
        return new ModuleTree(browser);
    }

    /** The modules folder the tree is made of. */
    public ModulesBrowser getBrowser() {
        return browser;
    }
}

package unnamed;

/**
 * Makes the widget a widget panel shows for one row of its item rows.
 */
public final class ItemViews {

    private ItemViews() {
    }

    /** The view of the row's item in the panel's model; it lists the item's own items when asked to. */
    public static View create(final ItemContext context, final Object model, final boolean showItems) {
        return new View(context, model, null, null, showItems);
    }

    /** The view of the row's item among the items of the kind, under the path chosen in the field. */
    public static View createForType(final ItemContext context, final BrowserType type, final PathBrowser.PathField selection, final boolean showItems) {
        return new View(context, null, type, selection, showItems);
    }

    /** A row's view: what it was made from. */
    public static class View extends Target {
        private final ItemContext context;
        private final Object model;
        private final BrowserType type;
        private final PathBrowser.PathField selection;
        private final boolean showItems;

        protected View(final ItemContext context, final Object model, final BrowserType type, final PathBrowser.PathField selection, final boolean showItems) {
            this.context = context;
            this.model = model;
            this.type = type;
            this.selection = selection;
            this.showItems = showItems;
        }

        public ItemContext getItemContext() {
            return context;
        }

        public Object getModel() {
            return model;
        }

        public BrowserType getBrowserType() {
            return type;
        }

        /** The path the row's items are listed under: the field's text, or null without a field. */
        public String getPath() {
            return selection != null ? selection.getContent() : null;
        }

        public boolean isShowItems() {
            return showItems;
        }
    }
}

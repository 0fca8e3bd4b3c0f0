package unnamed;

import com.drarovan.flt.widget.core.timeline.WidgetContainer;

public abstract class PanelView extends Target {
    /** The owner whose model the panel shows. */
    private ViewOwner viewOwner;

    /** The first step of a create method: the panel is set up for the owner whose model it shows. */
    protected void setup(final ViewOwner owner) {
        setUp();
        this.viewOwner = owner;
    }

    public ViewOwner getViewOwner() {
        return this.viewOwner;
    }

    protected abstract void buildContent(WidgetContainer root, ViewOwner owner);

    /** Builds the panel's content: a container, made the panel's child, that buildContent fills for the owner. */
    protected void createContent() {
        final WidgetContainer root = ContentRoot.make();
        addChildWidget(root);
        buildContent(root, this.viewOwner);
    }

    /** The scope the panel binds its values within: the owner whose model it shows. */
    public Object getScope() {
        return this.viewOwner;
    }

    /** The container a panel's content is built into. */
    private static final class ContentRoot extends WidgetContainer {
        static ContentRoot make() {
            final ContentRoot root = new ContentRoot();
            root.finishInit();
            return root;
        }
    }

    /** The theme the panel is drawn with: the application's. */
    public com.drarovan.flt.widget.theme.Theme getTheme() {
        return com.drarovan.flt.app.Application.getInstance().getTheme();
    }

    public abstract void toggle();

    protected abstract void bind(Bindable replacable);

    public abstract boolean isActive();

    public abstract void activate();

    protected abstract void unbind(Bindable replacable);

    /** Makes the widget slot follow the source value, as {@link Target#bind(KeyHandle, KeyHandle)} does. */
    protected void bindSlot(final KeyHandle slot, final KeyHandle source) {
        Target.bind(slot, source);
    }

    /** Ends the binding of the widget slot, as {@link Target#unbind(KeyHandle)} does. */
    protected void unbindSlot(final KeyHandle slot) {
        Target.unbind(slot);
    }
}

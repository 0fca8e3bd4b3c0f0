package unnamed;

import com.drarovan.flt.widget.core.timeline.WidgetContainer;

public abstract class PanelView extends Target {
    protected abstract void buildContent(WidgetContainer root, ViewOwner owner);

    public abstract Object getTheme();

    public abstract void toggle();

    protected abstract void bind(Bindable replacable);

    public abstract boolean isActive();

    public abstract void activate();

    protected abstract void unbind(Bindable replacable);
}

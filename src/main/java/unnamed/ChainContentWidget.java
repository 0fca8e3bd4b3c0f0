package unnamed;

import com.drarovan.flt.widget.core.timeline.WidgetChain;

/**
 * The content widget that {@link ContentWidget#wrap} makes from a widget chain: it shows the note
 * editor that the chain's adapter creates, and keeps whether it is active.
 */
public class ChainContentWidget extends Target implements ContentWidget {
    private final WidgetChain chain;
    private final ViewBase view;
    private boolean active;

    public ChainContentWidget(final WidgetChain chain) {
        this.chain = chain;
        final AbstractTrackController adapter = chain.getArgs().getAdapter();
        this.view = adapter.createNoteEditor();
    }

    public WidgetChain getChain() {
        return chain;
    }

    @Override
    public ViewBase getView() {
        return view;
    }

    public boolean isActive() {
        return active;
    }

    @Override
    public void setActive(final boolean active) {
        this.active = active;
        changed("active");
    }
}

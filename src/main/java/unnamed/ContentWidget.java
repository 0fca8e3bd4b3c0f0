package unnamed;

import com.drarovan.flt.widget.core.timeline.WidgetChain;

/**
 * A widget that shows a clip's content in a timeline: it can be made active and hands out the
 * view it shows. {@link #wrap} makes one from a widget chain.
 */
public interface ContentWidget {
    void setActive(boolean active);

    ViewBase getView();

    /** A content widget that shows the note editor of the chain's adapter. */
    static ContentWidget wrap(final WidgetChain chain) {
        return new ChainContentWidget(chain);
    }
}

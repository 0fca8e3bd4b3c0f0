package unnamed;

import com.drarovan.flt.widget.core.timeline.WidgetContainer;

/**
 * What a paint pass draws into: the widgets paint their children through it and flush it, and the
 * automation painter asks it which clips to show and hands it each clip to draw between begin and
 * end.
 */
public interface PaintContext {
    void flush();

    void paintChildren(WidgetContainer parent, ToolAction[] tools);

    /** Whether hidden items are drawn as well. */
    boolean isShowAll();

    /** Whether active (primary) items are drawn. */
    boolean isShowPrimary();

    /** Whether inactive (secondary) items are drawn. */
    boolean isShowSecondary();

    /** Whether the ownerless items get a second pass. */
    boolean isSecondary();

    boolean isCancelled();

    void begin(double start, double end, AutomationView view);

    void end(double start, double end, AutomationView view);

    void drawItem(PathConnector connector, double itemStart, double from, double to, boolean reversed);

    Object getFirstParam();

    boolean getSecondParam();

    Object getThirdParam();

    Object getFilter();
}

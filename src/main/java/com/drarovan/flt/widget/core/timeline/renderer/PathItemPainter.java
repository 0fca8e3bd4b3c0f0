package com.drarovan.flt.widget.core.timeline.renderer;

import unnamed.AutomationView;
import unnamed.PathConnector;

/**
 * A renderer that draws the path items of a view and follows the mouse press on them.
 */
public interface PathItemPainter {
    void handleMouseDown(double x, double y, AutomationView view);

    void handleMouseUp(double x, double y, AutomationView view);

    void drawItem(PathConnector item, double renderTime, double viewPos, double viewWidth, boolean active);
}

/*
 * Declares the cell widget properties a double-buffered cell uses. These cover disposal, absolute
 * bounds, opacity painting, scale, repainting, and the shown, visible and focusable states. Each
 * state can be set directly or through a ParameterValue binding or target.
 */
package unnamed;

import com.drarovan.graphics.GraphicsContext;

import com.drarovan.base.geom.Rect;

public interface DoubleBufferedCellProperties extends CellWidgetProperties {
    boolean isDoubleBufferEnabledCheck();

    boolean isDisposed();

    void dispose();

    Rect getAbsoluteBounds();

    double getOpacity();

    void paintWithOpacity(GraphicsContext g, double opacity);

    double getScale();

    void repaint();

    boolean isOpaque();

    boolean isShown();

    boolean isVisible();

    boolean isFocusable();

    /**
     * Shown and focusable each have both a state setter and a property setter; visible has only
     * the property setter.
     */
    void setShownState(boolean flag);

    void setFocusableState(boolean flag);

    void setShownProperty(boolean flag);

    void setVisibleProperty(boolean flag);

    void setFocusableProperty(boolean flag);

    void setShownBinding(ParameterValue parameterValue);

    void setVisibleBinding(ParameterValue parameterValue);

    void setFocusableBinding(ParameterValue parameterValue);

    void setShownTarget(ParameterValue parameterValue);

    void setVisibleTarget(ParameterValue parameterValue);

    void setFocusableTarget(ParameterValue parameterValue);
}

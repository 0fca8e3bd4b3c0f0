package unnamed;

import com.drarovan.graphics.GraphicsContext;

import com.drarovan.base.geom.Rect;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public interface DoubleBufferedCellProperties {
    void checkInvariants() throws InvariantFailedException;

    ResType getResType();

    Res copyRes();

    BaseItemType getBaseItemType();

    BaseItem copyBaseItem();

    WidgetBaseType getWidgetBaseType();

    WidgetBase copyWidgetBase();

    TargetType getTargetType();

    Target copyTarget();

    ComponentResType getComponentResType();

    ComponentRes copyComponentRes();

    ModelObject copyModelObject();

    ModelObjectType getModelObjectType();

    boolean isDoubleBufferEnabledCheck();

    boolean isDisposed();

    void dispose();

    void completeInitialization();

    boolean isInitialized();

    void setTarget(Target target);

    Rect getAbsoluteBounds();

    void paint(GraphicsContext g);

    double getOpacity();

    void paintWithOpacity(GraphicsContext g, double opacity);

    Object getScale();

    void repaint();

    boolean isOpaque();

    boolean isShown();

    boolean isVisible();

    boolean isFocusable();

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

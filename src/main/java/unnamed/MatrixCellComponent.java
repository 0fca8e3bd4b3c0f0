package unnamed;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.Size;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.ramona.core.AbstractBinding;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.expression.eval.EvaluationContext;

public interface MatrixCellComponent {
    void attach();

    AbstractBinding getBinding();

    boolean supportsEvaluation();

    EvaluationContext getEvaluationContext();

    void resetEvaluationContext();

    void populateEvaluationContext(EvaluationContext context);

    void checkInvariants() throws InvariantFailedException;

    com.drarovan.ramona.core.Res getResource();

    Target getTarget();

    AbstractSpec getSpec();

    ItemLink getItemLink();

    ModelObject getModelObject();

    ItemFactory getItemFactory();

    ModelObject getInspectorTarget();

    ChangeListener getChangeListener();

    DeviceNode2 getDeviceNode();

    boolean isDrawable();

    void paint(GraphicsContext gc);

    boolean contains(double x, double y, DragPoint dragPoint, DoubleRectangle bounds);

    void onPointerEvent(DragEvent event);

    ModelObject getModel();

    Size getMinimumSize();

    Size getPreferredSize();

    Size getMaximumSize();

    void onChange(ChangeEvent changeEvent);

    DropTarget getDropTarget(double x, double y, Clipboard clipboard);

    void layoutChildren();

    ConsumerBoundAction createPointerAction(double n, double n2, DragPoint dragPoint, DragContext dragContext);

    PressAction createDragAction(double n, double n2, DragPoint dragPoint);

    void draw(GraphicsContext graphicsContext);

    boolean isFocusable();

    void onPointerEnter(EnterEvent enterEvent);

    void onPointerExit(ExitEvent exitEvent);

    ModuleView getView();

    void dispose();

    boolean isDisposed();

    boolean isValid();

    boolean isActive();

    ItemDescriptor getDescriptor();

    WidgetSpec getWidgetSpec();

    Object getWidth();

    Object getHeight();

    boolean isVisible();

    boolean isEnabled();

    void setEnabled(boolean flag);

    void setVisible(boolean flag);

    void activate();
}

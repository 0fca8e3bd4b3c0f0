/*
 * Contract for one cell component of the matrix view: lifecycle calls (attach, activate, dispose),
 * state queries (validity, activity, visibility, enablement, size) and accessors for the binding,
 * model objects, view, descriptor and item factory behind the cell. Only getDropTarget has a
 * default body, so implementers must supply every other member.
 */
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

    /**
     * Signals a broken invariant by throwing InvariantFailedException rather than returning a
     * flag.
     */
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

    ModelObject getModel();

    /** Where the clipboard's content would go if dropped at x, y on the cell; a cell with no content of its own takes no drop (null). */
    default DropTarget getDropTarget(double x, double y, Clipboard clipboard) {
        return null;
    }

    boolean isFocusable();

    ModuleView getView();

    void dispose();

    boolean isDisposed();

    boolean isValid();

    boolean isActive();

    ItemDescriptor getDescriptor();

    WidgetSpec getWidgetSpec();

    int getWidth();

    int getHeight();

    boolean isVisible();

    boolean isEnabled();

    void setEnabled(boolean flag);

    void setVisible(boolean flag);

    void activate();

}

/*
 * Declares what an observable editor supplies: disposal, an invariant check, and accessors that
 * pair a descriptor or type getter with a copy of the editor as the matching kind.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public interface ObservableEditorContract {
    void dispose();

    /**
     * Signals a broken invariant by throwing InvariantFailedException.
     */
    void checkInvariants() throws InvariantFailedException;

    ItemDescriptor getAbstractDescriptor();

    Res copyAsRes();

    ObservableEditorControl getObservableEditorControl();

    EditorBase copyAsEditorBase();

    BaseItemType getBaseItemType();

    BaseItem copyAsBaseItem();

    CellWidgetBase getCellWidgetBase();

    ItemAccess copyAsItemAccess();

    WidgetSpec getWidgetSpec();

    Target copyAsTarget();

    AbstractSpec getAbstractSpec();

    ItemLink copyAsItemLink();

    ModelObject copyAsModelObject();

    ItemFactory getItemFactory();
}

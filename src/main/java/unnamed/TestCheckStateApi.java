/*
 * Declares the state of a test check as other code sees it: an invariant check, getters and
 * duplicate methods for its item-related objects, three icons, disposal and access checks, and
 * highlighted, hovered and enabled flags, each flag with its own add and remove listener methods.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public interface TestCheckStateApi {
    void checkInvariants() throws InvariantFailedException;

    ItemDescriptor getItemDescriptor();

    Res duplicateRes();

    BaseItemType getBaseItemType();

    BaseItem duplicateBaseItem();

    CellWidgetBase getCellWidgetBase();

    ItemAccess duplicateItemAccess();

    Target duplicateTarget();

    AbstractSpec getAbstractSpec();

    ItemLink duplicateItemLink();

    ModelObject duplicateModelObject();

    ItemFactory getItemFactory();


    void setWeight(float value);

    Object getSelectedIcon();

    Object getRunningIcon();

    Object getPassedIcon();

    void dispose();

    boolean isDisposed();

    boolean isAccessAllowed();

    WidgetSpec getWidgetSpec();

    boolean isValid();

    boolean isHighlighted();

    /**
     * Hovered can be read and listened to, but unlike highlighted and enabled it has no setter
     * here.
     */
    boolean isHovered();

    boolean isEnabled();

    void setHighlighted(boolean flag);

    void setEnabled(boolean flag);

    /**
     * Each add method pairs with the remove method for the same flag further down.
     */
    void addHighlightedListener(ParameterValue parameterValue);

    void addHoveredListener(ParameterValue parameterValue);

    void addEnabledListener(ParameterValue parameterValue);

    void removeHighlightedListener(ParameterValue parameterValue);

    void removeHoveredListener(ParameterValue parameterValue);

    void removeEnabledListener(ParameterValue parameterValue);
}

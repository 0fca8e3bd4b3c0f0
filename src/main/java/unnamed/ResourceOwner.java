package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.document.core.master.device.Device2;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public interface ResourceOwner {
    TimelineEditor getEditor();

    /** The owner's name (a value atom's, a plug-in parameter's). */
    String getName();

    void clearRoutings();

    void showRoutings();

    boolean isValid();

    Object getAncestor(Class<?> type);

    Object lookup(Class<?> type);

    double getAbsoluteValue();

    double getStartOffset();

    Object getAdapter(Class<?> type);

    ModelObject getModelObject();

    /** The resource the owner stands for: that of its model object. */
    default Res getResource() {
        return getModelObject().getResource();
    }

    DeviceNode2 getDeviceNode();

    ChangeListener getChangeListener();

    Device2 getDevice();

    boolean hasHeaderItem();

    Object getHeaderItem();

    double getChildCount();

    Object getValueItem();

    boolean canAddToCursor();

    Object getService(Class<?> type);

    boolean hasCursor();

    Cursor2 getCursor();

    Object getCursorItem();

    boolean isModulatable();

    int getRoutingCount();

    void createRouting();

    Object getRoutings();

    double getValue();

    double getSecondValue();

    String getLabel();

    String getUnit();

    /** The value as the owner shows it, with its unit. */
    default String getDisplayValue() {
        final String unit = getUnit();
        return unit == null || unit.isEmpty() ? String.valueOf(getValue()) : getValue() + " " + unit;
    }
}

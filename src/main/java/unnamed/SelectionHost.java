package unnamed;

import java.util.List;

import java.util.HashSet;

import com.drarovan.ramona.core.MenuBuilder;

import com.drarovan.graphics.GraphicsContext;

import com.drarovan.base.geom.DoubleRectangle;

public interface SelectionHost {

    void rebuildState();

    List getBindings();

    void scheduleFlush();

    void releaseBinding(ResourceBinding resourceBinding);

    void refreshBinding(ResourceBinding resourceBinding);

    AbstractSelectionTool getPrimaryTool();

    AbstractSelectionTool getSecondaryTool();

    ResourceBinding findBindingFor(PathConnector pathConnector);

    boolean isSecondaryActive();

    void finishUpdate();

    boolean isLinked();

    Object getTrackBase();

    Object getMode();

    Object getParamOwner();

    Object getOffset();

    Object getSpan();

    boolean beginAction(String text, HashSet hashSet);

    List getAllItems();

    void endAction();

    ResourceBinding getSelectionState();

    Object getToolState();

    void initialize();

    boolean isValid();

    void attachListener(DeviceListener deviceListener);

    int selectedIndex();

    int getPartIndex();

    Object currentSection();

    boolean scaled(long value);

    boolean supportsSelection();

    void notifyStateChanged();

    Object width();

    void runOnUiThread(Runnable action);

    boolean hasSelection();

    ClipHandle findHandle(Object value);
}

package unnamed;

import com.drarovan.base.geom.Size;
import com.drarovan.graphics.GraphicsContext;

public interface LabeledItem {
    boolean isVisible();

    boolean isEnabled();

    boolean isLocked();

    boolean isEditable();

    boolean isSelected();

    boolean isInsertionLayer();

    void setVisible(boolean flag);

    void setLocked(boolean flag);

    void setEditable(boolean flag);

    void setSelected(boolean flag);

    void setInsertionLayer(boolean flag);

    void applyEditable(boolean flag);

    void applySelected(boolean flag);

    void applyInsertionLayer(boolean flag);

    void addVisibleListener(ParameterValue parameterValue);

    void addEnabledListener(ParameterValue parameterValue);

    void addLockedListener(ParameterValue parameterValue);

    void addEditableListener(ParameterValue parameterValue);

    void addSelectedListener(ParameterValue parameterValue);

    void addInsertionFlagListener(ParameterValue parameterValue);

    void removeVisibleListener(ParameterValue parameterValue);

    void removeEnabledListener(ParameterValue parameterValue);

    void removeLockedListener(ParameterValue parameterValue);

    void removeEditableListener(ParameterValue parameterValue);

    void removeSelectedListener(ParameterValue parameterValue);

    void removeInsertionFlagListener(ParameterValue parameterValue);

    String getName();

    String getTitle();

    void setName(String text);

    void setTitle(String text);

    void applyTitle(String text);

    void addNameListener(ParameterValue parameterValue);

    void addTitleListener(ParameterValue parameterValue);

    void removeNameListener(ParameterValue parameterValue);

    void removeTitleListener(ParameterValue parameterValue);

    Object getClipSlot();

    Object getLayerItem();

    Object getInsertionLayerRef();

    void setInsertionLayerRef(Object value);

    void applyInsertionLayerRef(Object value);

    void addInsertionLayerListener(ParameterValue parameterValue);

    void removeInsertionLayerListener(ParameterValue parameterValue);

    Color2 getColor();

    void applyColor(Color2 color2);

    void addColorListener(ParameterValue parameterValue);

    void removeColorListener(ParameterValue parameterValue);

    void setBackgroundColor(Color2 color2);

    Object getLabelTarget();

    Object getLabelSlot();

    void setContent(BooleanPropertyHost booleanPropertyHost);

    Object getLabelDisplay();

    void dispose();

    void setTrackRef(TrackItemRef trackItemRef);

    boolean isEnabledByDefault();

    void paint(GraphicsContext gc);

    double getWidth();

    double getHeight();

    void setColor(Color2 color);

    void setText(String text);

    void setActive(boolean value);

    void onResourceSet(Object item);

    void onEnabledChanged(boolean value);

    void onStateChanged(boolean value);

    void onChanged(Changed change);

    void onChange(ChangeEvent event);

    Size getPreferredSize();

    TimeSource getLeadingIcon();

    TimeSource getTrailingIcon();

    ModuleView getModuleView();

    Object getResource();

    Object getRes();
}

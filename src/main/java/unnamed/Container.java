package unnamed;

import java.util.List;

public interface Container {
    void add(Object value);

    List<EventLane> getLanes();

    Object getNotes();

    SendSlots getSendSlots();

    Object getItemList();

    void addListener(ParameterValue parameterValue);

    void removeListener(ParameterValue parameterValue);

    boolean isActive();

    void collapse();

    void addGap(int index);

    void release();

    void setAlignment(float amount);

    void setSpacing(int index);

    void setLayout();

    void setWidth(FixedTimeSource width);
}

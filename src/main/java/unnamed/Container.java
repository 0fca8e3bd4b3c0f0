package unnamed;

import java.util.List;

public interface Container {
    void add(Object value);

    List<EventLane> getLanes();

    Object getNotes();

    Container create(int index);

    SendSlots getSendSlots();

    Container create();

    Object getItemList();

    Container createWith(int index, Target[] target);

    void addListener(ParameterValue parameterValue);

    void removeListener(ParameterValue parameterValue);

    boolean isActive();

    void collapse();

    void addGap(int index);

    void release();

    Container createDefault();

    void setAlignment(float amount);

    void setSpacing(int index);

    Target createWithChildren(int index, Container container, Container container2);

    Container createCompact(int index, Target target, Container container);

    Target createWithDirection(int index, Target[] target);

    Container createGroup(int index);

    void setLayout();
}

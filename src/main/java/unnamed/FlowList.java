package unnamed;

public interface FlowList {
    void setColumnSpacing(int index);

    void setRowSpacing(int index);
}

package unnamed;

public interface PanelButton {
    void setEnabled(boolean flag);

    void setWeight(float value);
}

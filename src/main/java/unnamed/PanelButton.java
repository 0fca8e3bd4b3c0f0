package unnamed;

public interface PanelButton extends UiComponent {
    void setEnabled(boolean flag);

    void setWeight(float value);
}

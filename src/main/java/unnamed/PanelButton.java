package unnamed;

public interface PanelButton extends UiComponent {
    void setEnabled(boolean flag);

    void setWeight(float value);

    void setMinWidth(WidthConstraint width);

    void setText(String text);

    /** Acts as if the user clicked the button. */
    void click();
}

package unnamed;

public interface PaddedPane extends UiComponent {
    void setBackground(Fill fill);
}

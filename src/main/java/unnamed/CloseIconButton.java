package unnamed;

public interface CloseIconButton {
    void setStyle(Style style);

    void setIconPath(String text);

    void setSource(PositionExtractor positionExtractor);

    void setPadding(float value);

    void setOnClick(Runnable action);
}

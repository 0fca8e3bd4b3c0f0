package unnamed;

public interface Spacer {
    KeyHandle getBinding();

    void setSpec(TrackItemRef trackItemRef);

    void setSize(SpacerSize spacerSize);

    void setText(String text);

    void setVisible(boolean flag);
}

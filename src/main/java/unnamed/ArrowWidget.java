package unnamed;

public interface ArrowWidget {
    void setColor(TrackItemRef trackItemRef);

    void setTextStyle(TextStyle textStyle);

    Object getTarget();

    void setShown(boolean flag);
}

package unnamed;

public interface TextWidget {
    void setTextStyle(TextStyle textStyle);

    void setTextColor(TrackItemRef trackItemRef);

    void setText(String text);
}

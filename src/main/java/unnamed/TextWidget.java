package unnamed;

public interface TextWidget {
    /** A label showing the item's text (empty for no text). */
    static TextWidget create(final String text) {
        return TextLabel.create(text != null ? text : "");
    }

    void setTextStyle(TextStyle textStyle);

    void setTextColor(TrackItemRef trackItemRef);

    void setText(String text);
}

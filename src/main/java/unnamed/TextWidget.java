package unnamed;

public interface TextWidget {
    /** A label showing the item's value (empty for no value). */
    static TextWidget create(final ItemValue value) {
        final Object shown = value.getValue();
        return TextLabel.create(shown != null ? shown : "");
    }

    void setTextStyle(TextStyle textStyle);

    void setTextColor(TrackItemRef trackItemRef);

    void setText(String text);
}

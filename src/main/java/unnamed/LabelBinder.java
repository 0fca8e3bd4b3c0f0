package unnamed;

/**
 * Binds the text, font, colors and value of a label widget: the widget's owner hands each of them
 * to the binder, which applies it to the label (or leaves it, as its kind of label wants).
 * Implemented by ClipModeBinder.
 */
public interface LabelBinder {

    void setText(Widget widget, String value);

    void setFont(Widget widget, ThemeFont font);

    void setColor(Widget widget, ThemeColor color);

    void setValue(Widget widget, double value);

    void setPlainText(Widget widget, String value);

    void setSecondaryColor(Widget widget, ThemeColor color);

    void setHighlightColor(Widget widget, ThemeColor color);
}

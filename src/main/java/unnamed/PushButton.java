package unnamed;

import com.drarovan.flt.widget.theme.WidgetStyle;

/**
 * A push button: an icon button made with a text label or an icon, drawn in a widget style, that
 * runs its action when clicked.
 */
public class PushButton extends IconButton {
    private WidgetStyle widgetStyle;

    public PushButton() {
    }

    public static PushButton create() {
        return new PushButton();
    }

    /**
     * A button showing the text that runs the action when clicked.
     */
    public static PushButton withText(final String text, final Runnable action) {
        final PushButton button = new PushButton();
        button.setText(text);
        button.setAction(action);
        return button;
    }

    /**
     * A button showing the label; its action is set afterwards.
     */
    public static PushButton withLabel(final String label) {
        final PushButton button = new PushButton();
        button.setText(label);
        return button;
    }

    public WidgetStyle getWidgetStyle() {
        return widgetStyle;
    }

    public void setStyle(final WidgetStyle style) {
        this.widgetStyle = style;
        invalidate();
    }

    /**
     * The colour the icon is drawn in.
     */
    public void setIconColor(final TrackItemRef color) {
        setColor(color);
    }
}

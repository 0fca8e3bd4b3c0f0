package unnamed;

/**
 * A button that opens a popup: a caption (icon, label and tooltip) in its own look, the look of
 * the button that says where its popup opens, and the content the popup is made of each time it
 * opens. A click on the caption opens the popup, or closes it when open.
 */
public class PopupButton extends Target {
    private final IconButton caption = new IconButton();
    private ButtonStyle look;
    private Object style;
    private PopupPlacement popupPlacement;
    private PopupContentFactory popupContent;
    private Target popup;
    private boolean popupOpen;

    protected PopupButton() {
    }

    /**
     * A popup button in the look, its caption in the caption look.
     */
    public static PopupButton create(final ButtonStyle look, final ButtonStyle captionLook) {
        final PopupButton button = new PopupButton();
        button.look = look;
        button.caption.setStyle(captionLook);
        button.caption.setOnClick(() -> button.setPopupOpen(!button.isPopupOpen()));
        button.add(button.caption);
        return button;
    }

    public ButtonStyle getLook() {
        return look;
    }

    /** The button's caption: the icon, label and tooltip it shows. */
    public IconButton getCaption() {
        return caption;
    }

    public void setIcon(final String icon) {
        caption.setIcon(icon);
    }

    public Object getStyle() {
        return style;
    }

    public void setStyle(final Object style) {
        this.style = style;
        invalidate();
    }

    public PopupPlacement getPopupPlacement() {
        return popupPlacement;
    }

    public void setPopupPlacement(final PopupPlacement popupPlacement) {
        this.popupPlacement = popupPlacement;
    }

    public PopupContentFactory getPopupContent() {
        return popupContent;
    }

    public void setPopupContent(final PopupContentFactory popupContent) {
        this.popupContent = popupContent;
    }

    /** The content of the open popup; null while it is closed. */
    public Target getPopup() {
        return popup;
    }

    public boolean isPopupOpen() {
        return popupOpen;
    }

    /**
     * Opening the popup makes its content anew from the content factory; closing it lets go of
     * the content.
     */
    public void setPopupOpen(final boolean open) {
        if (open == popupOpen) {
            return;
        }
        popupOpen = open;
        popup = open && popupContent != null ? popupContent.createContent() : null;
        caption.setSelected(open);
        invalidate();
    }
}

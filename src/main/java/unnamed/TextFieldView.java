package unnamed;

import com.drarovan.windowing_system.TextInputConnection;

/**
 * The editable text of a text field: its content, the caret and the selection (between the
 * anchor and the caret), the scroll offset that keeps the caret in view, and the input-method
 * connection of a composition in progress. Text is measured in columns of a fixed width.
 */
public class TextFieldView extends Target {
    /**
     * The field's connection to the platform's input method while one composes text in it.
     */
    public static final class InputMethodHandler {
        final TextInputConnection inputContext;

        public InputMethodHandler(final TextInputConnection inputContext) {
            this.inputContext = inputContext;
        }
    }

    /** Whether a drop inserts at the caret instead of moving the caret to the pointer first. */
    boolean keepCaretOnDrop;
    InputMethodHandler inputMethodHandler;
    private final StringBuilder content = new StringBuilder();
    private int caret;
    private int anchor;
    private long columnWidth = 8;
    private long scrollOffset;
    private Object textColor;
    private boolean singleLine;

    public TextFieldView() {
    }

    public void setTextColor(final Object textColor) {
        this.textColor = textColor;
        invalidate();
    }

    /** A single-line view keeps its text on one line. */
    public void setSingleLine(final boolean singleLine) {
        this.singleLine = singleLine;
        invalidate();
    }

    public String getContent() {
        return content.toString();
    }

    public void setContent(final String text) {
        content.setLength(0);
        content.append(text);
        caret = content.length();
        anchor = caret;
        changed("content");
    }

    /**
     * The text as the field shows it.
     */
    public String getDisplayedText() {
        return content.toString();
    }

    public boolean isKeepCaretOnDrop() {
        return keepCaretOnDrop;
    }

    public void setKeepCaretOnDrop(final boolean keepCaretOnDrop) {
        this.keepCaretOnDrop = keepCaretOnDrop;
    }

    public void setInputMethodHandler(final InputMethodHandler inputMethodHandler) {
        this.inputMethodHandler = inputMethodHandler;
    }

    public long getColumnWidth() {
        return columnWidth;
    }

    public void setColumnWidth(final long columnWidth) {
        this.columnWidth = columnWidth;
        invalidateLayout();
    }

    public long measureTextWidth(final String text) {
        return text.length() * columnWidth;
    }

    public long getWidthForColumns(final int columns) {
        return columns * columnWidth;
    }

    /**
     * The index in the content nearest to the point, counted from the scrolled text's left edge.
     */
    public int getIndexAt(final double x, final double y) {
        final long index = Math.round((x + scrollOffset) / columnWidth);
        return (int) Math.max(0, Math.min(content.length(), index));
    }

    public int getCaret() {
        return caret;
    }

    public int getSelectionStart() {
        return Math.min(anchor, caret);
    }

    public int getSelectionEnd() {
        return Math.max(anchor, caret);
    }

    public boolean hasSelection() {
        return anchor != caret;
    }

    public String getSelectedText() {
        return content.substring(getSelectionStart(), getSelectionEnd());
    }

    /**
     * Puts the caret at the index; the selection then runs from the anchor to it when it is
     * extended, and is empty otherwise.
     */
    public void placeCaret(final int index, final boolean extendSelection) {
        caret = index;
        if (!extendSelection) {
            anchor = index;
        }
        changed("caret");
    }

    /**
     * Puts the caret at the index as placeCaret does, and scrolls it into view when asked.
     */
    public void moveCaret(final int index, final boolean extendSelection, final boolean reveal) {
        placeCaret(index, extendSelection);
        if (reveal) {
            revealCaret();
        }
    }

    /**
     * Scrolls the text so that the caret is inside the field's width.
     */
    public void revealCaret() {
        final long caretX = caret * columnWidth;
        if (caretX < scrollOffset) {
            scrollOffset = caretX;
        } else if (caretX > scrollOffset + getWidth()) {
            scrollOffset = caretX - getWidth();
        }
        invalidate();
    }

    /**
     * Replaces the selection (or inserts at the caret) with the text; the caret ends after it.
     */
    public void insertText(final String text) {
        final int start = getSelectionStart();
        content.replace(start, getSelectionEnd(), text);
        caret = start + text.length();
        anchor = caret;
        revealCaret();
        changed("content");
    }

    /**
     * A key pressed while the field has the focus: backspace deletes the selection or the character
     * before the caret, a key that types a character inserts it; other keys go on.
     */
    @Override
    protected boolean keyPressed(final KeyPressedEvent event) {
        final char character = event.getCharacter();
        if (character == '\b') {
            anchor = hasSelection() ? anchor : Math.max(0, caret - 1);
            insertText("");
        } else if (Character.isISOControl(character)) {
            return false;
        } else {
            insertText(String.valueOf(character));
        }
        return true;
    }

    /** A press on the field gives it the focus. */
    @Override
    protected void mousePressed(final int pressedButtons) {
        requestFocus();
    }

    /**
     * The input method moved the selection to run from the anchor to the caret.
     */
    public void cursorMoved(final int anchorIndex, final int caretIndex) {
        anchor = anchorIndex;
        caret = caretIndex;
        revealCaret();
        changed("caret");
    }

    /**
     * The input method set the selection to run from the anchor to the caret.
     */
    public void cursorSet(final int anchorIndex, final int caretIndex) {
        anchor = anchorIndex;
        caret = caretIndex;
        changed("caret");
    }

    /**
     * The top-level widget the field is shown in, or null while it is not attached to one.
     */
    public TopLevelWidgetState getRootView() {
        Target top = this;
        while (top.getParent() != null) {
            top = top.getParent();
        }
        return top instanceof TopLevelWidgetState ? (TopLevelWidgetState) top : null;
    }

    /**
     * Makes the field the focused widget of its top-level widget.
     */
    public void requestFocus() {
        final TopLevelWidgetState root = getRootView();
        if (root != null) {
            root.setFocusedWidget(this);
        }
    }
}

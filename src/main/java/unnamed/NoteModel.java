package unnamed;

import com.drarovan.flt.widget.core.timeline.TimelineWidget;

/**
 * The timeline widget a note sequence widget shows its notes through: the widget that stands for
 * its resource, parent, renderer and model.
 */
public abstract class NoteModel extends TimelineWidget {
    /** The registry key and module binding this model is bound into, if any. */
    private ModuleRegistry.Key moduleKey;
    private AbstractModuleBinding moduleBinding;
    /** The look a chooser's items take from the model: text style, margins and colours. */
    private TextStyle textStyle;
    private int leftMargin;
    private int rightMargin;
    private ColorSet normalColors;
    private ColorSet highlightColors;

    protected NoteModel() {
    }

    /** Binds the model into the module binding under the key. */
    public void bind(final ModuleRegistry.Key key, final AbstractModuleBinding abstractModuleBinding) {
        this.moduleKey = key;
        this.moduleBinding = abstractModuleBinding;
    }

    public TextStyle getTextStyle() {
        return textStyle;
    }

    public void setTextStyle(final TextStyle textStyle) {
        this.textStyle = textStyle;
    }

    public int getLeftMargin() {
        return leftMargin;
    }

    public int getRightMargin() {
        return rightMargin;
    }

    public void setMargins(final int leftMargin, final int rightMargin) {
        this.leftMargin = leftMargin;
        this.rightMargin = rightMargin;
    }

    /** The colours of an item that is not highlighted. */
    public ColorSet getNormalColors() {
        return normalColors;
    }

    public void setNormalColors(final ColorSet normalColors) {
        this.normalColors = normalColors;
    }

    /** The colours of the highlighted item. */
    public ColorSet getHighlightColors() {
        return highlightColors;
    }

    public void setHighlightColors(final ColorSet highlightColors) {
        this.highlightColors = highlightColors;
    }
}

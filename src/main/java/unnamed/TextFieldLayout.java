/*
 * Lays out a single-line text field whose width limits are given in character columns of the host
 * field. The create factory runs initialize and then completeInitialization before returning the
 * layout. Changes to left, right or offset invalidate the size, so the minimum, preferred and
 * maximum widths are computed again. Each size starts from the superclass value, and only its
 * width is replaced.
 */
package unnamed;

import com.drarovan.base.geom.Size;

public class TextFieldLayout extends TextLayoutBase implements ColumnLayout {

    protected TextFieldLayout() {
    }

    /**
     * Instances should come from here, because the constructor alone leaves setup undone.
     */
    public static TextFieldLayout create() {
        TextFieldLayout layout = new TextFieldLayout();
        layout.initialize();
        layout.completeInitialization();
        assert Checks.check(layout.isInitialized());
        return layout;
    }

    protected final void initialize() {
        super.setupLayout();
        setupConstraints();
    }

    @Override
    protected void onLeftChanged(int i) {
        super.onLeftChanged(i);
        invalidateSize();
    }

    @Override
    protected void onRightChanged(int i) {
        super.onRightChanged(i);
        invalidateSize();
    }

    @Override
    protected void onOffsetChanged(int i) {
        super.onOffsetChanged(i);
        invalidateSize();
    }

    @Override
    protected Size getMinimumSize() {
        Size size = super.getMinimumSize();
        // The minimum width is the larger of the width of minColumns columns and the inherited
        // minimum.
        size.setWidth(Math.max(getHost().getTextField().getWidthForColumns(minColumns), size.getWidth()));
        return size;
    }

    // Without a preferred column count the width follows the displayed text.
    @Override
    protected Size getPreferredSize() {
        Size size = super.getPreferredSize();
        TextFieldView field = getHost().getTextField();
        // Either candidate width is then clamped between getMinWidth and getMaxWidth, so long
        // displayed text cannot exceed the column-based maximum.
        size.setWidth(MathUtil2.clamp(preferredColumns == 0 ? field.measureTextWidth(field.getDisplayedText()) : field.getWidthForColumns(preferredColumns), getMinWidth(), getMaxWidth()));
        return size;
    }

    // A maximum column count of zero means unlimited width.
    @Override
    protected Size getMaximumSize() {
        Size size = super.getMaximumSize();
        TextFieldView field = getHost().getTextField();
        size.setWidth(maxColumns == 0 ? Long.MAX_VALUE : field.getWidthForColumns(maxColumns));
        return size;
    }

    public TextWidgetValues getHost() {
        // The result is cast without a check, so lookup must return a TextWidgetValues.
        return (TextWidgetValues) lookup(TextWidgetValues.class);
    }
}

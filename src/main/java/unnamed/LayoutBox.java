package unnamed;

import com.drarovan.base.geom.Orientation;

import java.util.HashMap;
import java.util.Map;

/**
 * A row or column of widgets, built through its static factories: the children may take a share of
 * the free space (their weight), stretches take the free space between them, and the box keeps a
 * padding inside its edges.
 */
public class LayoutBox extends LinearLayout {
    private final Map<Target, Float> weights = new HashMap<>();
    private Spacing padding = Spacing.of(0);
    private boolean fillWidth;
    private boolean expandChildren;
    private boolean wrapping;
    private boolean highlighted;

    public static LayoutBox create(final Orientation orientation, final int spacing) {
        final LayoutBox box = new LayoutBox();
        box.initOrientation(orientation);
        box.initialize();
        box.setSpacing(spacing);
        return box;
    }

    /** Whether the box is drawn highlighted. */
    public boolean isHighlighted() {
        return highlighted;
    }

    /** Draws the box highlighted or plain. */
    public void setHighlighted(final boolean highlighted) {
        this.highlighted = highlighted;
        invalidate();
    }

    /** The highlighted state as a value that bindings can follow and set. */
    public KeyHandle highlightProperty() {
        return new PropertyHandle("highlighted", this::isHighlighted, value -> setHighlighted((Boolean) value));
    }

    /** A row with the default spacing. */
    public static LayoutBox create() {
        return createRow();
    }

    /** A row with the given spacing. */
    public static LayoutBox create(final int spacing) {
        return create(Orientation.HORIZONTAL, spacing);
    }

    /** A row with the given spacing. */
    public static LayoutBox createWithSpacing(final int spacing) {
        return create(spacing);
    }

    /** An empty row with the given spacing. */
    public static LayoutBox empty(final int spacing) {
        return create(spacing);
    }

    public static LayoutBox row(final int spacing) {
        return create(Orientation.HORIZONTAL, spacing);
    }

    /** A row with the spacing, as {@link #row(int)} makes it. */
    public static LayoutBox rowOf(final int spacing) {
        return row(spacing);
    }

    public static LayoutBox column(final int spacing) {
        return create(Orientation.VERTICAL, spacing);
    }

    public static LayoutBox createRow() {
        return row(-1);
    }

    public static LayoutBox createColumn() {
        return column(-1);
    }

    public static LayoutBox createSpacedRow(final int spacing) {
        return row(spacing);
    }

    public static LayoutBox createSpacedColumn(final int spacing) {
        return column(spacing);
    }

    /** A column whose children are centred across it. */
    public static LayoutBox createCentered() {
        final LayoutBox box = createColumn();
        box.setCrossAlignment(0.5f);
        return box;
    }

    /** A row with the given spacing and children, in argument order. */
    public static LayoutBox of(final int spacing, final UiComponent... children) {
        final LayoutBox box = row(spacing);
        for (final UiComponent child : children) {
            box.addChild((Target) child);
        }
        return box;
    }

    protected LayoutBox() {
    }

    /** Adds a child that takes the given share of the free space. */
    /** Adds a component of the panel's layout; each is a widget. */
    public void add(final UiComponent child) {
        add((Target) child);
    }

    public void add(final Target child, final float weight) {
        addChild(child);
        weights.put(child, weight);
    }

    /** Adds a child handed over by one of its interfaces (a text widget, a label); each is a widget. */
    public void addChild(final Object child) {
        addChild((Target) child);
    }

    /** The share of the free space the child takes; 0 for a child added without one. */
    public float getWeight(final Target child) {
        final Float weight = weights.get(child);
        return weight == null ? 0f : weight;
    }

    /** Adds an empty item that takes the free space (shared with the other stretches). */
    public void addStretch() {
        addGap(0);
        weights.put(getChildren().get(getChildren().size() - 1), 1f);
    }

    /** Adds an empty space of the given length. */
    public void addSpace(final long length) {
        addGap((int) length);
    }

    /** Adds an empty space of the given length. */
    public void addSpacing(final long length) {
        addGap((int) length);
    }

    public Spacing getPadding() {
        return padding;
    }

    public void setPadding(final Spacing padding) {
        this.padding = padding;
        invalidateLayout();
    }

    /** The same padding on every edge. */
    public void setPadding(final int padding) {
        setPadding(Spacing.of(padding));
    }

    /** The box's tooltip text, as a property a binding sets (as ButtonWidget's). */
    public KeyHandle tooltip() {
        return new PropertyHandle("tooltipText", this::getTooltipText, value -> setTooltipText(value == null ? null : String.valueOf(value)));
    }

    /** Where the children sit along the box when they don't fill it (0 start, 1 end). */
    public void setMainAlignment(final float alignment) {
        setAlignment(alignment);
    }

    public boolean isFillWidth() {
        return fillWidth;
    }

    public void setFillWidth(final boolean fillWidth) {
        this.fillWidth = fillWidth;
        if (fillWidth) {
            fillAvailableWidth();
        }
    }

    public boolean isExpandChildren() {
        return expandChildren;
    }

    /** Whether the children share all the length of the box (else each keeps its own). */
    public void setExpandChildren(final boolean expandChildren) {
        this.expandChildren = expandChildren;
        setEqualChildLength(expandChildren);
    }

    /** The number of widgets in the box. */
    public int childCount() {
        return getChildWidgets().size();
    }

    public boolean isWrapping() {
        return wrapping;
    }

    /** Whether the children go on to a new line when the box has no more room for them. */
    public void setWrapping(final boolean wrapping) {
        this.wrapping = wrapping;
        invalidateLayout();
    }
}

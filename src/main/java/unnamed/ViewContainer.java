package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A widget that holds one content widget, or rows of labelled items (a driver's view), and may
 * fill the width and height it is given. It is also a model context: the sample browser makes its
 * toolbar as one.
 */
public class ViewContainer extends Target implements ModelContext {
    private final List<Object[]> rows = new ArrayList<>();
    private int padding;
    private boolean fillsWidth;
    private boolean fillsHeight;

    public static ViewContainer create() {
        return new ViewContainer();
    }

    public static ViewContainer wrap(final Target content, final int padding) {
        final ViewContainer container = new ViewContainer();
        container.padding = padding;
        container.setContent(content);
        return container;
    }

    public void setContent(final Target content) {
        getChildWidgets().clear();
        addChildWidget(content);
    }

    public void setFillsWidth(final boolean fillsWidth) {
        this.fillsWidth = fillsWidth;
    }

    public void setFillsHeight(final boolean fillsHeight) {
        this.fillsHeight = fillsHeight;
    }

    /**
     * Adds a row: the label (none when null) and the item.
     */
    public void addItem(final String label, final ViewItem item) {
        rows.add(new Object[] {label, item});
    }

    public int getRowCount() {
        return rows.size();
    }
}

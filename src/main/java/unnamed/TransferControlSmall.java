package unnamed;

import com.drarovan.ramona.core.PassThroughValue;

/**
 * The small chooser of a modulation mapping's transfer function (the setting it edits), shown by
 * the icon that its icon provider gives for the chosen function, with a title.
 */
public class TransferControlSmall extends TransferControl {
    private String title;

    public static TransferControlSmall create(final PassThroughValue value) {
        return new TransferControlSmall(value);
    }

    protected TransferControlSmall(final PassThroughValue value) {
        super(value);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(final String title) {
        this.title = title;
        invalidate();
    }
}

package unnamed;

import com.drarovan.base.geom.Orientation;

/**
 * The header of a track in an inspector: a row with the track's icon label and its name label,
 * drawn in the header style the builder gives it.
 */
public class TrackHeader extends LinearLayout {
    private final TextLabel iconLabel = new TextLabel();
    private final TextLabel nameLabel = new TextLabel();
    private StyleTarget style;

    /**
     * A header showing the title of the track; the name label takes the width the icon leaves.
     */
    public static TrackHeader create(final Presentable track) {
        final TrackHeader header = new TrackHeader();
        header.initOrientation(Orientation.HORIZONTAL);
        header.initialize();
        header.nameLabel.setText(track.getTitle());
        header.nameLabel.setWeight(1.0f);
        header.addChild(header.iconLabel);
        header.addChild(header.nameLabel);
        return header;
    }

    protected TrackHeader() {
    }

    public TextLabel getIconLabel() {
        return iconLabel;
    }

    public TextLabel getNameLabel() {
        return nameLabel;
    }

    public StyleTarget getStyle() {
        return style;
    }

    public void setStyle(final StyleTarget style) {
        this.style = style;
        invalidate();
    }
}

package unnamed;

import com.drarovan.base.geom.Orientation;

/**
 * A track's bar in an inspector: a row with the track's indicator label and its name label, drawn
 * in the bar style the builder gives it.
 */
public class TrackBar extends LinearLayout {
    private final TextLabel indicator = new TextLabel();
    private final TextLabel nameLabel = new TextLabel();
    private StyleTarget style;

    /**
     * A bar showing the title of the track; the name label takes the width the indicator leaves.
     */
    public static TrackBar create(final Presentable track) {
        final TrackBar bar = new TrackBar();
        bar.initOrientation(Orientation.HORIZONTAL);
        bar.initialize();
        bar.nameLabel.setText(track.getTitle());
        bar.nameLabel.setWeight(1.0f);
        bar.addChild(bar.indicator);
        bar.addChild(bar.nameLabel);
        return bar;
    }

    protected TrackBar() {
    }

    public TextLabel getIndicator() {
        return indicator;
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

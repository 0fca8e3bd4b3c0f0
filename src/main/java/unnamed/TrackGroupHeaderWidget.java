/*
 * Arranger header widget for a track group, built by create(): init, then onAttach, then a layout
 * assertion. init gives a new TrackGroupHeaderController a TrackGroupLayerFactory that points back
 * at this widget. The controller's widget requests therefore come back here through createHeader,
 * createHeaderLayer and the createOverview overloads. The group-colored divider and the controller
 * are stacked in one builder, wrapped with the theme's header color and bound to the root type
 * info. applyTheme later restyles the header, the cursor strip and any clip strips made along the
 * way.
 */
package unnamed;

import com.drarovan.base.geom.ColorRole;
import com.drarovan.flt.document.core.iface.TrackGroup2;
import com.drarovan.flt.widget.theme.ThemeModel;
import java.util.List;

public class TrackGroupHeaderWidget extends ArrangerTrackGroupWidgetBase implements GroupHeaderWidgetView {
    private ColorDividerResource contentLayer;
    private TrackGroupHeaderLayer headerLayer;
    private CursorOverviewStrip overviewLayer;
    private TrackLayerManager trackRef;

    public static TrackGroupHeaderWidget create(TrackGroup2 trackGroup2, TrackLayerManager trackRef, ValueBlock valueBlock) {
        TrackGroupHeaderWidget trackGroupHeaderWidget = new TrackGroupHeaderWidget();
        trackGroupHeaderWidget.init(trackGroup2, trackRef, valueBlock);
        trackGroupHeaderWidget.onAttach();
        assert Checks.verify(trackGroupHeaderWidget.getLayout());
        return trackGroupHeaderWidget;
    }

    /** A header made with the track layers and value block of the environment. */
    public static TrackGroupHeaderWidget create(TrackGroup2 trackGroup2, WidgetEnvironment environment) {
        return create(trackGroup2, environment.getTrackLayers(), environment.getValueBlock());
    }

    protected TrackGroupHeaderWidget() {
    }

    protected final void init(TrackGroup2 trackGroup2, TrackLayerManager trackRef, ValueBlock valueBlock) {
        super.attach(trackGroup2, valueBlock);
        this.initialize();
        // Set before the controller is made, because callbacks from the controller's factory, such
        // as createHeader, read this.trackRef.
        this.trackRef = trackRef;
        TrackGroupHeaderController trackGroupHeaderController = TrackGroupHeaderController.create(trackGroup2, true, new TrackGroupLayerFactory(this, trackRef), trackRef);
        this.contentLayer = ColorDividerResource.create(6L, trackGroup2.getColor());
        this.attach(this.contentLayer.getRegion(), trackGroup2.getBounds());
        BackgroundBuilder builder = BackgroundBuilder.newBuilder();
        builder.setFlags(0);
        builder.add(this.contentLayer);
        builder.add(trackGroupHeaderController);
        BooleanPropertyHost target = BooleanPropertyHost.wrap(builder, 0);
        target.setColor(this.getTheme().getColors().getColor(ColorRole.HEADER));
        this.attach(target);
        target.setBinding((TrackItemRef) this.getRoot().getTypeInfo());
    }

    protected Target createOverview(Cursor2 cursor2) {
        // Kept in a field so applyTheme can restyle it; each call replaces the previous strip, so
        // only the latest one is restyled that way.
        this.overviewLayer = CursorOverviewStrip.create(cursor2);
        this.overviewLayer.applyStyle(this.getModel().getTrackStyle());
        BackgroundBuilder backgroundBuilder = BackgroundBuilder.newPanelBuilder();
        // The divider color is resolved from the renderer palette for this builder before the
        // builder is filled.
        Color2 color2 = this.getWidgetContext().getRenderer().getPalette().resolve(backgroundBuilder);
        backgroundBuilder.setFlags(0);
        backgroundBuilder.add(ColorDividerResource.createFromColor(1L, color2));
        backgroundBuilder.add(this.overviewLayer);
        return backgroundBuilder;
    }

    /**
     * Clip strips are not stored; applyTheme finds them by walking the descendants.
     */
    protected Target createOverview(ClipSource source) {
        ClipOverviewStrip strip = ClipOverviewStrip.create(source);
        strip.applyStyle(this.getModel().getTrackStyle());
        return strip;
    }

    /**
     * headerLayer is assigned only in createHeader, so calling this before then throws
     * NullPointerException.
     */
    @Override
    public ColorState getColorState() {
        return this.headerLayer.getColorState();
    }

    /**
     * Sets the same index n on every TrackLaneBuilder below this widget, such as the lanes made by
     * TrackGroupLayerFactory.createDefaultWidget.
     */
    public void setDepth(int n) {
        WidgetTree.forEachDescendant(this, TrackLaneBuilder.class, trackLaneBuilder -> {
            trackLaneBuilder.setIndex(n);
        });
    }

    protected Target createHeaderLayer(TrackGroup2 trackGroup2, TrackLayerManager trackRef) {
        Target target = TrackGroupHeaderContent.create(trackGroup2, trackRef);
        return BooleanPropertyHost.wrapWithInsets(target, 1, 0, 0, 0);
    }

    protected Target createHeader(TrackGroup2 trackGroup2, boolean bl) {
        this.headerLayer = TrackGroupHeaderLayer.create(trackGroup2, bl, this.trackRef);
        this.headerLayer.applyTheme(this.getModel());
        this.headerLayer.setBinding((TrackItemRef) this.getModel().getTrackBinding());
        return this.headerLayer;
    }

    @Override
    protected void applyTheme(ThemeModel themeModel) {
        super.applyTheme(themeModel);
        // The null checks cover a theme change that arrives before createHeader or createOverview
        // has run.
        if (this.headerLayer != null) {
            this.headerLayer.applyTheme(themeModel);
        }
        if (this.overviewLayer != null) {
            this.overviewLayer.applyStyle(themeModel.getTrackStyle());
        }
        for (ClipOverviewStrip strip : (List<ClipOverviewStrip>) WidgetTree.findDescendants(this, ClipOverviewStrip.class)) {
            strip.applyStyle(themeModel.getTrackStyle());
        }
    }

    @Override
    protected Target getHeaderTarget() {
        return this.headerLayer;
    }
}

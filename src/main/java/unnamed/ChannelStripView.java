/*
 * Builds a channel strip's widget tree and binds it to channel data and the inherited enabled
 * flag. createPanel constructs the view, initialize stores the resources and calls buildContent,
 * and the result is optionally wrapped in a background box. While the flag is true, the level
 * meter and vertical name label show. While it is false, a horizontal text label shows instead.
 * Mute and solo buttons sit in a row above the panel, and their visibility follows a document
 * condition and, when present, the owner's mute/solo settings. Protected hooks let subclasses
 * change the layout, meter style, column index and button width.
 */
package unnamed;

import com.drarovan.base.geom.HorizontalAlignment;
import java.util.EnumSet;

public class ChannelStripView extends BooleanChannelParamBase implements ChannelStripComponent {

    /**
     * Vertical label with the channel name, shown only while the enabled flag is true.
     */
    private OrientedLabel columnLayout;
    /**
     * Colour strip filled with the channel colour, placed at the start of the button row.
     */
    private ColorStrip rowLayout;
    /**
     * Level meter fed by the channel's meter source. It is visible only while the enabled flag is
     * true.
     */
    protected LevelMeter faderControl;
    protected IconToggle muteButton;
    protected ActionButton soloButton;
    static final boolean assertionsDisabled = !ChannelStripView.class.desiredAssertionStatus();

    /**
     * The order matters: initialize builds the content, then finishConstruction runs, and the
     * assertion checks the panel reports itself constructed.
     */
    public static ChannelStripView createPanel(ResourceSupplier resources) {
        ChannelStripView panel = new ChannelStripView();
        panel.initialize(resources);
        panel.finishConstruction();
        if (!assertionsDisabled && !Checks.verify(panel.isConstructed()))
            throw new AssertionError();
        else
            return panel;
    }

    protected ChannelStripView() {
    }

    /**
     * The resources are stored before buildContent runs. isWrapped() chooses whether the content
     * gets the zero-padding background box.
     */
    protected final void initialize(ResourceSupplier method) {
        super.attachResources(method);
        markInitialized();
        Target viewBox = buildContent(method);
        if (isWrapped())
            setContent(wrapWithNoPadding(viewBox));
        else
            setContent(viewBox);
    }

    private Target buildContent(ResourceSupplier resources) {
        ChannelData qfRes = resources.getChannel();
        columnLayout = OrientedLabel.create(com.drarovan.base.geom.Orientation.VERTICAL, false);
        columnLayout.setWidthSize(FillSize.create());
        columnLayout.setText(qfRes.getNameValue());
        rowLayout = ColorStrip.create(getStyle(), true);
        rowLayout.setColor(qfRes.getColor());
        MeterSource metricResources = resources.getChannel().getMeter();
        // The meter source, column index (getColumnIndex) and scale style (getDisplayMode) are
        // applied right after creation.
        faderControl = LevelMeter.create(resources, false, true);
        faderControl.setMeterSource(metricResources);
        faderControl.setColumnIndex(getColumnIndex());
        faderControl.setScaleStyle(getDisplayMode());
        bind(faderControl.visibleProperty(), createHandle());
        // The name is formatted with limited length and Unicode allowed.
        TextLabel trackLabel = TextLabel.create(qfRes.getNameValue().format(EnumSet.of(TextFormatOption.LIMITED_LENGTH, TextFormatOption.ALLOW_UNICODE)));
        trackLabel.setFont((FontSpec) getUiContext().getFonts().getLabelFont());
        trackLabel.setHorizontalAlign(HorizontalAlignment.RIGHT);
        trackLabel.setTextColor((TrackItemRef) getColors().getLabelColor());
        trackLabel.setVerticalAlignment(com.drarovan.base.geom.VerticalAlignment.BOTTOM);
        trackLabel.setMargin(3);
        // The inverted handle shows this label only while the flag is false, the opposite of the
        // meter and the vertical name.
        bind(trackLabel.visibleProperty(), new InvertedBooleanParameter(createHandle()));
        bind(columnLayout.getView().shownProperty(), createHandle());
        Box trackPanel = Box.vertical();
        trackPanel.setItemSpacing(2);
        // With showsMeter() true (the default), the meter sits above the vertical name. Otherwise
        // a meter scale sits beside the meter after a 2-unit gap, and the name goes above them in
        // a padded box.
        if (showsMeter()) {
            trackPanel.add(faderControl);
            trackPanel.add(columnLayout);
        } else {
            MeterScale metricLabels = MeterScale.create();
            metricLabels.setMeterSource(metricResources);
            Box buttonAndFader = Box.horizontal();
            buttonAndFader.setItemSpacing(0);
            buttonAndFader.addGap(2L);
            buttonAndFader.add(metricLabels);
            buttonAndFader.add(faderControl);
            trackPanel.add(PaddedBox.wrap(columnLayout, 0, 0, 6, 6));
            trackPanel.add(buttonAndFader);
        }
        // The overlay stacks the track panel and the horizontal label in one place, so whichever
        // is visible fills the same area.
        PaddedBox panel = wrapInBox((Target) Box.overlay(1, new Target[]{
                trackPanel, trackLabel
        }));
        panel.setFrame(getDecorations().getFrames().getDefaultFrame());
        panel.setBackground((TrackItemRef) getColors().getPanelColor());
        panel.setWidthSize(FillSize.create());
        // Both buttons take their width from getPanelWidth() (29 by default) and their height from
        // DeviceParameterKeys.ID_25.
        FixedSize margins = new FixedSize(getPanelWidth());
        FixedSize buttonsMargin = DeviceParameterKeys.ID_25;
        muteButton = IconToggle.create("mute.svg");
        muteButton.bindValue(qfRes.getMuteValue());
        muteButton.getButton().setTooltip("Mute the channel output");
        soloButton = ActionButton.create();
        soloButton.setAction((UiAction) getUiContext().getActions().find("Solo"));
        soloButton.setIcon("solo.svg");
        soloButton.setTooltip("Solo the track output");
        // Solo selection follows the channel's solo value. The context menu gets a supplier, so it
        // reads the channel when it opens.
        bind(soloButton.selectedProperty(), resources.getChannel().getSoloValue());
        ChannelContextMenu.attach(soloButton, resources::getChannel);
        InteractionSupport.install(soloButton, resources.getInteractionContext());
        // Vertical order: the button row, then the gap from setSpacing (3 by default), then the
        // framed panel.
        Box pannelContent = Box.vertical();
        Box buttonsRow = Box.horizontal();
        pannelContent.setHorizontalAlignment(0.5F);
        pannelContent.add(asContent(buttonsRow));
        setSpacing(pannelContent);
        pannelContent.add(panel);
        buttonsRow.setItemSpacing(3);
        buttonsRow.addGap(4L);
        buttonsRow.add(rowLayout);
        buttonsRow.addGap(4L);
        rowLayout.setHeightSize(FitSize.create());
        // The stretch pushes solo and mute to the right, after the colour strip and its 4-unit
        // gaps.
        buttonsRow.addStretch();
        buttonsRow.add(soloButton);
        buttonsRow.add(muteButton);
        buttonsRow.setWidthSize(FitSize.create());
        muteButton.setWidthSize(margins);
        muteButton.getButton().setHeightSize(buttonsMargin);
        muteButton.setVerticalAlignment(0.5F);
        soloButton.setWidthSize(margins);
        soloButton.setHeightSize(buttonsMargin);
        soloButton.setVerticalAlignment(0.5F);
        Target panelView = wrapInPanel(pannelContent);
        panelView.setHeightSize(FillSize.create());
        panelView.setHorizontalAlignment(1.0F);
        PanelContainer pb = PanelContainer.create(panelView, ContainerOptions.defaults());
        // The cast requires the resource supplier to also be a DocumentContext, or it throws
        // ClassCastException.
        BooleanSource fhd = createDocumentCondition((com.drarovan.flt.document.core.iface.DocumentContext) resources);
        // With a MuteSoloHost owner, mute follows the host and solo needs both the host's setting
        // and the document condition. Otherwise mute gets no visibility binding here and solo
        // follows the condition alone.
        if (resources.getOwner() instanceof MuteSoloHost factory) {
            bind(muteButton.visibleProperty(), factory.getMuteVisibility());
            bind(soloButton.visibleProperty(), new CombinedBooleanParameter(factory.getSoloVisibility(), fhd));
        } else {
            bind(soloButton.visibleProperty(), fhd);
        }
        // The whole container is active only while the document condition is false.
        bind(pb.activeProperty(), new InvertedBooleanParameter(fhd));
        return pb;
    }

    /**
     * Hook: by default adds 2 units of padding on all sides around the overlay.
     */
    protected PaddedBox wrapInBox(Target content) {
        return PaddedBox.wrapUniform(content, 2);
    }

    protected void setSpacing(Box layout) {
        layout.addGap(3L);
    }

    protected Target asContent(Box layout) {
        return layout;
    }

    /**
     * Hook: centres the column vertically, pads it by 3 and clips anything that overflows.
     */
    protected Target wrapInPanel(Box layout) {
        layout.setVerticalAlignment(0.5F);
        PaddedBox content = PaddedBox.wrapUniform(layout, 3);
        content.setClipContent(true);
        return content;
    }

    protected boolean showsMeter() {
        return true;
    }

    protected boolean isWrapped() {
        return true;
    }

    /**
     * The colour strip's style comes from the application's track header style.
     */
    protected StripStyle getStyle() {
        return com.drarovan.flt.app.AppInstance.get().getLookAndFeel().getStyles().getTrackHeaderStyle();
    }

    protected MeterScaleStyle getDisplayMode() {
        return MeterScaleStyle.NONE;
    }

    /**
     * Column index given to the level meter. Subclasses may override it.
     */
    protected int getColumnIndex() {
        return 9;
    }

    protected int getPanelWidth() {
        return 29;
    }

    Target wrapWithNoPadding(Target content) {
        return wrapWithPadding(content, 0, 0, 0, 0);
    }

    /**
     * Wraps content with the given padding over the base colour background. initialize uses zero
     * on every side.
     */
    PaddedBox wrapWithPadding(Target content, int left, int top, int right, int bottom) {
        PaddedBox view = PaddedBox.create(left, top, right, bottom);
        view.setChild(content);
        view.setBackground((TrackItemRef) getColors().getBaseColor());
        return view;
    }

}

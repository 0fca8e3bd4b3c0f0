/*
 * A timeline header row for one note channel, showing a colored indicator bar, an insertion-layer
 * button and a "Channel N" label, and marking itself selected when its channel is the insertion
 * channel of the clip model. Instances come from create, which runs initialize and then
 * completeInit. initialize registers listeners on the channel (enabled state) and on the insertion
 * model (selection), and dispose removes them. Each change to the active state, focus or style
 * re-picks a header theme from the selection and focus state, then pushes its colors and border to
 * the label, button and panels.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.Edge;
import com.drarovan.flt.widget.core.timeline.renderer.TimelineColors;
import com.drarovan.flt.widget.theme.HeaderTheme;
import com.drarovan.flt.widget.theme.HeaderThemeSet;
import com.drarovan.flt.widget.theme.Theme;

import java.util.EnumSet;
import java.util.function.Consumer;
import java.util.function.Function;

import unnamed.EventArgs;
import unnamed.Assertions;
import unnamed.EventHandler;
import unnamed.ChannelInsertionModel;
import unnamed.CombinedBoolean;
import unnamed.NoteChannel;
import unnamed.AbstractTrackController;
import unnamed.BoolProperty;
import unnamed.NoteEditor2;
import unnamed.ChannelRow;
import unnamed.ChangeEvent;
import unnamed.BooleanPropertyHost;
import unnamed.FocusState;
import unnamed.Display2;
import unnamed.ConsumerBoundAction;
import unnamed.Label;
import unnamed.Target;
import unnamed.Border;
import unnamed.Icon;
import unnamed.IconButton;
import unnamed.ActionEvent;
import unnamed.Checks;
import unnamed.DragHandler;
import unnamed.DragPoint;
import unnamed.ClickModifiers;
import unnamed.BoxLayout;
import unnamed.ColorDividerResource;
import unnamed.ModuleView;
import unnamed.TrackItemRef;
import unnamed.BooleanValue;
import unnamed.ConditionalValue;
import unnamed.MappedValue;
import unnamed.ChannelFilterMode;
import unnamed.BoolConstant;
import unnamed.WidgetSize;
import unnamed.TimeSource;
import unnamed.TimeSources;

public class ChannelTimelineWidget extends TimelineHeaderItem implements ChannelRow {

    /**
     * Used as both the minimum and the maximum size of the insertion button, which fixes it at one
     * size.
     */
    public static final WidgetSize DEFAULT_SIZE = new WidgetSize(15L);

    public static final Icon insertionIcon = new InsertionLayerIcon();
    /**
     * Kept in a field so that dispose can pass removeSelectionListener the same instance that
     * initialize registered.
     */
    private EventHandler selectionListener = event -> handleSelectionChange((EventArgs)event);
    private DragHandler dragHandler = new ChannelDragHandler(this, false);
    private EventHandler channelListener = event -> handleChannelChange((EventArgs)event);
    private ChannelInsertionModel channelNotes;
    private Label channelLabel;
    private ColorDividerResource indicatorBar;
    private IconButton focusedBorder;
    private IconButton selectedBorder;
    private IconButton insertionLayerButton;
    private TimelineHeaderWidget2 noteEditorModel;
    private BooleanPropertyHost rootPanel;
    private BooleanPropertyHost headerPanel;
    private AbstractTrackController channelSource;
    private NoteEditor2 noteActions;

    /**
     * The order is required: initialize builds the children and listeners, then completeInit runs.
     * The assertion only runs when assertions are enabled.
     */
    public static ChannelTimelineWidget create(final NoteChannel channel, final ChannelInsertionModel channelClip, final TimelineHeaderWidget2 model,
                                               final AbstractTrackController channelSource, final NoteEditor2 actions) {
        final ChannelTimelineWidget channelTimeline = new ChannelTimelineWidget();
        channelTimeline.initialize(channel, channelClip, model, channelSource, actions);
        channelTimeline.completeInit();
        assert Assertions.check(channelTimeline.isInitComplete());
        return channelTimeline;
    }

    protected ChannelTimelineWidget() {
    }

    /**
     * channelSource is not asserted, but it must be non-null because createInsertionLayer calls
     * getSourceValue on it. The fields are set before setupWidget and updateSelectedState, which
     * reads channelNotes.
     */
    protected final void initialize(final NoteChannel channel, final ChannelInsertionModel channelClip, final TimelineHeaderWidget2 model,
                                    final AbstractTrackController channelSource, final NoteEditor2 actions) {
        assert Checks.require(channel != null);
        assert Checks.require(channelClip != null);
        assert Checks.require(model != null);
        assert Checks.require(actions != null);
        this.noteEditorModel = model;
        this.channelNotes = channelClip;
        this.channelSource = channelSource;
        this.noteActions = actions;
        super.setupWidget();

        setChannel(channel);

        final int index = channel.getIndex();

        channel.addListener(channelListener);

        indicatorBar = ColorDividerResource.create(5L, TimelineColors.channelColor(index));
        // The label is 1-based: channel index 0 reads "Channel 1".
        channelLabel = Label.create("Channel " + (index + 1));
        channelLabel.setAlignment(0.5f);

        // This also stores the button in insertionLayerButton, which applyTheme tints later.
        final Target invertButton = createInsertionLayer(channel, channelSource);
        invertButton.setAnchor(0.5f);

        final BoxLayout headerGroup = BoxLayout.withSpacing(3);
        headerGroup.add(invertButton);
        headerGroup.add(channelLabel);
        headerGroup.pack();

        headerPanel = BooleanPropertyHost.wrap(headerGroup, 3);
        headerPanel.setContentAlignment(0.5f);

        final BoxLayout rootGroup = BoxLayout.create();
        rootGroup.setSpacing(0);
        rootGroup.add(indicatorBar);
        rootGroup.add(headerPanel);

        rootPanel = BooleanPropertyHost.wrap(rootGroup, 0);
        // This is only the initial border with no edges; applyTheme replaces it with one from the
        // picked header theme.
        rootPanel.setBorder(getTheme().getPanelTheme().getBorderStyle().toBorder(EnumSet.noneOf(Edge.class)));

        setContent(rootPanel);

        updateSelectedState();
        setupLayers();
        setupListeners();
        updateEnabledState();

        // The selection listener is registered last, after every child widget exists, because its
        // handler reaches channelLabel indirectly through setSelected.
        channelClip.addSelectionListener(selectionListener);
    }

    @Override
    public void dispose() {
        assert Checks.require(channelNotes != null);
        assert Checks.require(channel != null);
        channel.removeListener(channelListener);
        if (channelNotes != null) {
            channelNotes.removeSelectionListener(selectionListener);
            channelNotes = null;
        }
        super.dispose();
    }

    protected Target createInsertionLayer(final NoteChannel channel, final AbstractTrackController channelSource) {
        insertionLayerButton = IconButton.create(IconButton.defaultStyle(), insertionIcon);
        insertionLayerButton.setTooltip(Display2.localize("note_editor.insertion_layer.tooltip"));
        insertionLayerButton.setMinimumSize(DEFAULT_SIZE);
        insertionLayerButton.setMaximumSize(DEFAULT_SIZE);
        // The index is read when the click happens, not when the handler is built, and it is
        // applied only if the model contains that channel.
        insertionLayerButton.setOnClick(() -> {
            final int index = channel.getIndex();
            if (channelNotes.containsChannel(index)) {
                channelNotes.setInsertionChannel(index);
            }
        });
        final BooleanValue visibility = getEmptyFilter();
        // True while the source's filter mode is ALL_CHANNELS; the hovered state is then combined
        // with it into filterProp.
        final BoolProperty channelProperty = new BoolProperty(channelSource.getSourceValue(), (v) -> v == ChannelFilterMode.ALL_CHANNELS);
        final CombinedBoolean filterProp = new CombinedBoolean(channelProperty, hoveredState());
        bind(insertionLayerButton.highlightedProperty(), selectedState());
        // Opacity is 0 while filterProp holds; otherwise it is 1 when the row is selected and 0.25
        // when it is not. For example, an unselected row with filterProp false is drawn at 0.25.
        bind(insertionLayerButton.opacityProperty(), new ConditionalValue(filterProp, Integer.valueOf(0), new MappedValue(selectedState(), (Function<Boolean, Float>) (curFilled) -> curFilled ? 1f : 0.25f)));
        // An observable value is bound so that later changes show up; a constant is read once.
        if (visibility.isObservable()) {
            bind(insertionLayerButton.visibleProperty(), visibility);
        } else {
            insertionLayerButton.setVisible(visibility.getBoolValue());
        }
        return insertionLayerButton;
    }

    @Override
    protected boolean isDragAllowed(double x, final double y, final DragPoint dragPoint) {
        return true;
    }

    /**
     * Unlike the button click, this sets the insertion channel without checking containsChannel.
     */
    @Override
    protected void selectChannel(final ActionEvent event) {
        channelNotes.setInsertionChannel(channel.getIndex());
    }

    @Override
    protected ConsumerBoundAction createSelectNotesAction(double x, double y, DragPoint dragPoint, ClickModifiers modifiers) {
        // The action selects every note in the editor's clip that carries this channel's index,
        // using the event's selection mode, then refreshes the view so the new selection is drawn.
        return new ConsumerBoundAction(Display2.localize("mouse.select_notes_with_channel.desc"),
            (Consumer<ActionEvent>) event -> {
                noteActions.getClip().selectNotesWithChannel(channel.getIndex(), event.getSelectionMode());
                noteActions.refreshView();
            });
    }

    /**
     * This runs at init and on every channel event. A disabled channel disables the header content
     * and deactivates the indicator bar.
     */
    protected void updateEnabledState() {
        final boolean enabled = channel.isEnabled();
        headerPanel.getContent().setEnabled(enabled);
        indicatorBar.setActive(enabled);
    }

    /** Brings the row's selected state up to date with the insertion channel. */
    public void refreshSelection() {
        updateSelectedState();
    }

    private void updateSelectedState() {
        // The row is selected exactly when the insertion channel index equals this channel's
        // index, for example insertion channel 2 and channel index 2.
        setSelected(channelNotes.getInsertionChannel() == channel.getIndex());
    }

    private void setupLayers() {
    }

    private void setupListeners() {

    }

    @Override
    protected void onActiveChanged(final boolean active) {
        super.onActiveChanged(active);
        refreshTheme();
    }

    @Override
    protected void onFocusStateChanged(final FocusState focusState) {
        super.onFocusStateChanged(focusState);
        refreshTheme();
    }

    @Override
    protected void onStyleChanged(ChangeEvent style) {
        super.onStyleChanged(style);
        refreshTheme();
    }

    /**
     * A selected row that is FOCUSED gets focusedSelected, and any other selected row gets
     * selected. An unselected row always gets normal, whatever its focus.
     */
    private HeaderTheme pickTheme() {
        final HeaderThemeSet themeSet = getTheme().getHeaderThemes();
        final HeaderTheme usedTheme;
        if (selected) {
            if (getFocusState() == FocusState.FOCUSED) {
                usedTheme = themeSet.getFocusedSelected();
            } else {
                usedTheme = themeSet.getSelected();
            }
        } else {
            usedTheme = themeSet.getNormal();
        }
        return usedTheme;
    }

    public void refreshTheme() {
        final HeaderTheme usedTheme = pickTheme();
        applyTheme(usedTheme);
    }

    /**
     * Each optional child is tinted only when non-null. The row background comes from the row
     * theme rather than from the picked header theme.
     */
    protected void applyTheme(final HeaderTheme theme) {
        channelLabel.setTextColor((TrackItemRef)theme.getTextColor());

        if (focusedBorder != null) {
            focusedBorder.setTint(theme.getFocusedBorderColor());
        }
        if (selectedBorder != null) {
            selectedBorder.setTint(theme.getSelectedBorderColor());
        }
        if (insertionLayerButton != null) {
            insertionLayerButton.setTint(theme.getIconColor());
        }
        final Border border = theme.getBorderStyle().toBorder(EnumSet.noneOf(Edge.class));
        rootPanel.setBorder(border);
        headerPanel.setFill((TrackItemRef)theme.getBackgroundColor());
        setBackground((TrackItemRef)getTheme().getRowTheme().getRowBackground());
    }

    public Theme getTheme() {
        // This reads the superclass provider directly, since this class's own getThemeProvider
        // calls getTheme and would otherwise loop.
        return (Theme)super.getThemeProvider();
    }

    @Override
    public TimeSource getLayoutSettings() {
        return TimeSources.getDefault();
    }

    private BooleanValue getEmptyFilter() {
        return BoolConstant.TRUE;
    }

    @Override
    public ModuleView getThemeProvider() {
        return getTheme();
    }

    /**
     * The event contents are ignored; the enabled state is recomputed from the channel.
     */
    private void handleChannelChange(final EventArgs event) {
        updateEnabledState();
    }

    /**
     * The event contents are ignored; the selected state is recomputed from the model's insertion
     * channel.
     */
    private void handleSelectionChange(final EventArgs event) {
        updateSelectedState();
    }
}

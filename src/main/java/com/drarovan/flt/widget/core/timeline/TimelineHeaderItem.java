package com.drarovan.flt.widget.core.timeline;

import unnamed.ActionEvent;
import unnamed.BaseItem;
import unnamed.BoolValue;
import unnamed.ChangeEvent;
import unnamed.ClickModifiers;
import unnamed.ConsumerBoundAction;
import unnamed.DragPoint;
import unnamed.FocusState;
import unnamed.ModuleView;
import unnamed.NoteChannel;
import unnamed.TimeSource;

/**
 * The base of ChannelTimelineWidget (its only subclass): a header row widget for one note channel,
 * with the row's selected and hovered states, whether it is active, and the theme provider it is
 * drawn with; and the hooks that ChannelTimelineWidget gives, declared here.
 */
public abstract class TimelineHeaderItem extends BaseItem {
    /** The channel the row stands for. */
    protected NoteChannel channel;
    /** Whether the row is selected. */
    protected boolean selected;
    /** Whether the row's channel is selected in the header's channel selection. */
    private boolean channelSelected;
    private final BoolValue selectedState = new BoolValue(false);
    private final BoolValue hoveredState = new BoolValue(false);
    private boolean active;
    private boolean initComplete;
    private ModuleView themeProvider;

    protected abstract boolean isDragAllowed(final double x, final double y, final DragPoint dragPoint);

    protected abstract void selectChannel(final ActionEvent event);

    protected abstract ConsumerBoundAction createSelectNotesAction(final double x, final double y, final DragPoint dragPoint, final ClickModifiers modifiers);

    public abstract TimeSource getLayoutSettings();

    /** Puts the row in its first state: not selected, not hovered, not yet completely set up. */
    protected void setupWidget() {
        setSelected(false);
        setHovered(false);
        initComplete = false;
    }

    public void completeInit() {
        initComplete = true;
    }

    public boolean isInitComplete() {
        return initComplete;
    }

    public NoteChannel getSubject() {
        return channel;
    }

    protected void setChannel(final NoteChannel channel) {
        this.channel = channel;
        invalidate();
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(final boolean selected) {
        this.selected = selected;
        selectedState.setBoolValue(selected);
        invalidate();
    }

    /** Whether the row's channel is one of the header's selected channels, as the header's model holds it. */
    public boolean isChannelSelected() {
        return channelSelected;
    }

    /** Takes the state the header's channel selection holds for the row's channel, and shows it. */
    public void applyChannelState(final Boolean channelSelected) {
        this.channelSelected = channelSelected.booleanValue();
        invalidate();
    }

    /** The selected state as an observable value. */
    public BoolValue selectedState() {
        return selectedState;
    }

    /** Whether the pointer is over the row, as an observable value. */
    public BoolValue hoveredState() {
        return hoveredState;
    }

    public void setHovered(final boolean hovered) {
        hoveredState.setBoolValue(hovered);
    }

    public boolean isActive() {
        return active;
    }

    protected void onActiveChanged(final boolean active) {
        this.active = active;
        invalidate();
    }

    protected void onFocusStateChanged(final FocusState focusState) {
        invalidate();
    }

    protected void onStyleChanged(final ChangeEvent style) {
        invalidate();
    }

    public ModuleView getThemeProvider() {
        return themeProvider;
    }

    public void setThemeProvider(final ModuleView themeProvider) {
        this.themeProvider = themeProvider;
        invalidate();
    }
}

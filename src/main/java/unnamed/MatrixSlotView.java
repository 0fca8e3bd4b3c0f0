/*
 * A cell of a clip launcher matrix that rebuilds its child widgets from its slot model. When
 * bound, it registers one listener for five kinds of slot change. Each such event, each hover
 * change (setValue on pointer enter and exit) and each change event ends in refreshContent.
 * refreshContent chooses between a recording overlay, a clip view, or record/stop buttons and a
 * name label for an empty slot. Most children are created on first use and removed rather than
 * hidden, and layoutChildren positions whichever exist. Subclasses supply the clip view and the
 * launcher mode, and dispose removes the listeners that bind added.
 */
package unnamed;

import com.drarovan.base.geom.Size;
import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.document.core.iface.clipboard.note.ClipContentsNoteInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.note.ClipContentsNoteVisitor;
import com.drarovan.flt.widget.theme.Theme;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.NativeGraphicsUtil;

import java.util.function.Consumer;

public abstract class MatrixSlotView extends ObservableMatrixSlot implements ClipSlotView {
    /**
     * One lambda serves all five listener kinds, so dispose can remove the very reference that
     * bind added; it is built in the constructor.
     */
    private EventHandler slotListener;
    private SlotButton stopButton;
    private SlotButton recordButton;
    private ClipView clipView;
    /**
     * Overlay shown while the slot has a recording clip, drawn at 0.8 opacity; clipView is
     * inserted at child index 0 so it sits beneath the other children.
     */
    private ClipView playingClipView;
    private ClipNameLabel clipNameLabel;
    private boolean locked;

    public SettingsPageProvider getSlot() {
        return getSlotModel();
    }

    /** Whether the slot's clip is shown locked (the launcher locks the clips of every slot at once). */
    public boolean isLocked() {
        return this.locked;
    }

    public void setLocked(final boolean locked) {
        this.locked = locked;
        // Only the flag changes here; invalidate makes the view draw again with it.
        invalidate();
    }

    /**
     * The slot this view shows, as getSlot; the note lanes inside it ask for it under this name.
     */
    public SettingsPageProvider getSettingsProvider() {
        return getSlot();
    }

    public SettingsPageProvider getSlotModel2() {
        return getSlot();
    }

    public abstract boolean isLauncherMode();

    protected MatrixSlotView() {
        // Every event reaching this listener is cast to EventArgs, and onSlotEvent then casts its
        // payload to ClipEvent, so other event types would fail with ClassCastException.
        slotListener = event -> this.onSlotEvent((EventArgs) event);
    }

    @Override
    public void dispose() {
        // Removal runs only when a bound object exists; the five removals mirror the five
        // additions in bind and must stay in step with them.
        if (this.m_BoundObject != null) {
            final SettingsPageProvider settingsPageProvider = (SettingsPageProvider) this.m_BoundObject;
            settingsPageProvider.removeValueListener(this.slotListener);
            settingsPageProvider.removeNameListener(slotListener);
            settingsPageProvider.removeStateListener(slotListener);
            settingsPageProvider.removeMuteListener(slotListener);
            settingsPageProvider.removeCountListener(slotListener);
        }
        super.dispose();
    }

    @Override
    protected Size getMinimumSize() {
        // A zero minimum and an unbounded maximum let the enclosing layout shrink or stretch the
        // slot freely around its default preferred size.
        return Size.zero();
    }

    @Override
    protected Size getPreferredSize() {
        return this.defaultSize();
    }

    @Override
    protected Size getMaximumSize() {
        return Size.unbounded();
    }

    protected final void bind(final SettingsPageProvider settingsPageProvider) {
        // The provider must also be a SlotOrScene, otherwise this cast throws before any listener
        // is added.
        super.bind((SlotOrScene) settingsPageProvider);
        this.noOp();
        settingsPageProvider.addValueListener(this.slotListener);
        settingsPageProvider.addNameListener(this.slotListener);
        settingsPageProvider.addStateListener(this.slotListener);
        settingsPageProvider.addMuteListener(this.slotListener);
        settingsPageProvider.addCountListener(this.slotListener);
        // The background colour is set once at bind time so a slot that is never selected still
        // gets the matrix slot colour; later changes come from onSelectedChanged.
        this.updateSlotColor();
    }

    @Override
    protected void onChange(final ChangeEvent changeEvent) {
        super.onChange(changeEvent);
        this.refreshContent();
    }

    /**
     * Looks up the background in the theme styles by selection state: "Selected matrix slot color"
     * when selected, "Matrix slot color" otherwise.
     */
    void updateSlotColor() {
        this.setSlotColor(
                this.isSelected() ? (TrackItemRef) this.getStyle().get("Selected matrix slot color")
                        : ((TrackItemRef) this.getStyle().get("Matrix slot color")));
    }

    @Override
    public DropTarget getDropTarget(final double x, final double y, final Clipboard clipboard) {
        // A drop goes to a SlotClipDropTarget only when the slot has a clip, the clipboard holds a
        // note visitor, and an insertion point at the clip's start (0.0, 0.0, index 0) yields a
        // value for that visitor; an empty slot, a missing visitor or a null value fall back to
        // the parent's drop target.
        final PathConnector clip = this.getSlotModel().getClip();
        if (clip != null) {
            final ClipContentsNoteVisitor clipContentsNoteVisitor = (ClipContentsNoteVisitor) clipboard.get(ClipContentsNoteVisitor.class);
            if (clipContentsNoteVisitor != null) {
                final ClipContentsNoteInsertionPoint clipContentsNoteInsertionPoint = new ClipContentsNoteInsertionPoint(clip, 0.0, 0.0, 0, null, null, null);
                if (clipContentsNoteInsertionPoint.getValue((PluginSlot) clipContentsNoteVisitor, 0) != null) {
                    return new SlotClipDropTarget(this);
                }
            }
        }
        return super.getDropTarget(x, y, clipboard);
    }

    private void launchClip() {
        // Opens this slot in the session's clip launcher; the surface switches to launcher clips
        // only in launcher mode but is always refreshed, so a ParentSurface ancestor must exist.
        this.getDocumentView().getSession().getClipLauncher().openClip(this.getSlotModel());
        if (this.isLauncherMode()) {
            ((ParentSurface) this.getParent(ParentSurface.class)).setContentKind(ContentKind.LAUNCHER_CLIPS);
        }
        ((ParentSurface) this.getParent(ParentSurface.class)).refreshSurface();
    }

    public Theme getTheme() {
        // Calls super.getView because this class's own getView returns getTheme, and calling it
        // here would recurse.
        return (Theme) super.getView();
    }

    /** The styles the slot takes its colours from, each under its name: its theme's. */
    public com.drarovan.flt.widget.theme.StyleSet<?> getStyle() {
        return this.getTheme().getStyles();
    }

    /** Fills the slot's background with the colour. */
    public void setSlotColor(final TrackItemRef color) {
        this.setBackgroundColor(color);
    }

    @Override
    protected void onSelectedChanged(final boolean b) {
        super.onSelectedChanged(b);
        // The clip view is refreshed before the background colour changes, so both follow the new
        // selection state.
        final ClipView clipView = this.getClipView();
        if (clipView != null) {
            clipView.refresh();
        }
        this.updateSlotColor();
    }

    @Override
    protected void onFocusChanged(final boolean selected) {
        super.onFocusChanged(selected);
        // Any focus change, gained or lost, opens the clip when the slot is selected or is the
        // cursor slot.
        if (this.isSelected() || this.isCursor()) {
            this.launchClip();
        }
    }

    protected abstract ClipView createClipView(final PathConnector clip, final boolean playing);

    public ClipView getClipView() {
        return this.clipView;
    }

    @Override
    protected void layoutChildren() {
        // Buttons are re-framed only when they report needsLayout and are anchored at the left
        // edge, vertically centred (0.0, 0.5). The label is re-framed on every pass and anchored
        // at the right edge (1.0, 0.5). refreshContent never keeps record and stop together, so
        // the shared anchor does not stack them.
        if (this.recordButton != null && this.recordButton.needsLayout()) {
            final Size computeFrame = this.recordButton.computeFrame();
            this.recordButton.setFrame(computeFrame);
            WidgetLayout.place(this.recordButton, 0.0f, 0.5f);
        }
        if (this.stopButton != null && this.stopButton.needsLayout()) {
            final Size computeFrame2 = this.stopButton.computeFrame();
            this.stopButton.setFrame(computeFrame2);
            WidgetLayout.place(this.stopButton, 0.0f, 0.5f);
        }
        if (this.clipNameLabel != null) {
            final Size computeFrame3 = this.clipNameLabel.computeFrame();
            this.clipNameLabel.setFrame(computeFrame3);
            WidgetLayout.place(this.clipNameLabel, 1.0f, 0.5f);
        }
        if (this.clipView != null) {
            WidgetLayout.place(this.clipView);
        }
        if (this.playingClipView != null) {
            WidgetLayout.place(this.playingClipView);
        }
    }

    public boolean hasNoClip() {
        return this.getSlot().getClip() == null;
    }

    @Override
    protected ConsumerBoundAction createPointerAction(final double x, final double y, final DragPoint dragPoint, final DragContext dragContext) {
        // On an empty slot the pointer action creates a clip; when a clip exists no action is
        // returned and the parent's is not consulted.
        if (this.hasNoClip()) {
            return new ConsumerBoundAction(Strings.get("mouse.slot.create_clip.desc"), (Consumer<ActionEvent>) actionEvent -> this.getSlot().createClip());
        }
        return null;
    }

    @Override
    protected Runnable createDragAction(final double x, final double y, final DragPoint dragPoint) {
        // Only an empty slot gets the create-and-refresh drag action; any other slot defers to the
        // parent.
        if (this.hasNoClip()) {
            return this::launchClipOnPress;
        }
        return super.createDragAction(x, y, dragPoint);
    }

    private void launchClipOnPress() {
        this.getSlot().createClip();
        final ParentSurface parentSurface = (ParentSurface) this.getParent(ParentSurface.class);
        // The surface is refreshed only when it already shows an active clip.
        if (parentSurface.getActiveClip() != null) {
            parentSurface.refreshSurface();
        }
    }

    @Override
    protected boolean isDrawable() {
        return true;
    }

    @Override
    protected void draw(final GraphicsContext graphicsContext) {
        super.draw(graphicsContext);
        // Highlighted slots get a black and white hatch at 10% alpha, with 5 as its last argument,
        // painted over the normal drawing because super.draw runs first.
        if (this.getSlotModel().isHighlighted()) {
            final float n = 0.1f;
            final Color2 scaleAlpha = Color2.BLACK.scaleAlpha(n);
            final Color2 scaleAlpha2 = Color2.WHITE.scaleAlpha(n);
            NativeGraphicsUtil.drawHatch(graphicsContext, 0.0, 0.0, 0.0, this.getWidth(), this.getHeight(), scaleAlpha, scaleAlpha2, 5);
        }
    }

    @Override
    public boolean isFocusable() {
        return true;
    }

    @Override
    protected void onPointerEnter(final EnterEvent enterEvent) {
        super.onPointerEnter(enterEvent);
        // Hovering sets the value to true and leaving sets it to false; changeValue then calls
        // onValueChanged, which refreshes content, so an empty slot shows its name label only
        // while the pointer is over it.
        this.setValue(true);
    }

    @Override
    protected void onPointerExit(final ExitEvent exitEvent) {
        super.onPointerExit(exitEvent);
        this.setValue(false);
    }

    @Override
    protected void onValueChanged(final boolean b) {
        super.onValueChanged(b);
        this.refreshContent();
    }

    void refreshAfterUpdate() {
        this.refreshContent();
    }

    private void onSlotEvent(final EventArgs eventArgs) {
        // Some slot changes need extra work before the content is rebuilt
        final int id = ((com.drarovan.ramona.core.ClipEvent) eventArgs.getPayload()).getInfo().getId();
        if (id == 5927) {
            this.launchClip();
        } else if (id == 2406) {
            this.removeRecordClipView();
        } else if (id == 576) {
            this.removeClipView();
        }
        this.refreshContent();
    }

    public void onStateChanged(final boolean b) {
        this.refreshContent();
    }

    /**
     * Precedence is recording clip, then clip, then empty. For example, an empty slot that is
     * playing, whose cursor cannot commit, and that is hovered ends with a stop button, no record
     * button and a visible name label.
     */
    public void refreshContent() {
        final SettingsPageProvider slotModel = this.getSlotModel();
        final PathConnector recordingClip = slotModel.getRecordingClip();
        final PathConnector clip = slotModel.getClip();
        if (recordingClip != null) {
            // showPlayingClip adds the overlay only if none exists. In this branch the buttons and
            // label are hidden rather than removed, and the clip view is left as it is.
            this.showPlayingClip(recordingClip);
            if (this.stopButton != null) {
                this.stopButton.setVisible(false);
            }
            if (this.recordButton != null) {
                this.recordButton.setVisible(false);
            }
            if (this.clipNameLabel != null) {
                this.clipNameLabel.setVisible(false);
            }
        } else if (clip != null) {
            // With a clip and no recording, every child except the clip view is removed before the
            // clip view is ensured.
            this.removeRecordClipView();
            this.removeStopButton();
            this.removeRecordButton();
            this.removeNameLabel();
            this.showClip(clip);
        } else {
            this.removeClipView();
            this.removeRecordClipView();
            // A playing empty slot shows exactly one button: canCommit picks record, otherwise
            // stop, and the cursor's recording flag is passed on as the button's playing state.
            if (slotModel.isPlaying()) {
                final Cursor2 cursor = slotModel.getCursor();
                final boolean commit = cursor.canCommit();
                final boolean recording = cursor.isRecording();
                if (commit) {
                    this.showRecordButton(slotModel, recording);
                    this.removeStopButton();
                } else {
                    this.showStopButton(slotModel, recording);
                    this.removeRecordButton();
                }
            } else {
                this.removeStopButton();
                this.removeRecordButton();
            }
            // value is the hover flag kept by ObservableMatrixSlot, so the label follows the
            // pointer.
            if (this.value) {
                this.showNameLabel(slotModel);
            } else {
                this.removeNameLabel();
            }
        }
    }

    private void showNameLabel(final SettingsPageProvider settingsPageProvider) {
        // The label is created and added once; later calls only make it visible again after the
        // recording branch hid it.
        if (this.clipNameLabel == null) {
            this.clipNameLabel = this.createNameLabel(settingsPageProvider);
            this.clipNameLabel.setLauncherMode(true);
            this.addChild(this.clipNameLabel);
        }
        this.clipNameLabel.setVisible(true);
    }

    private void removeNameLabel() {
        if (this.clipNameLabel != null) {
            this.removeChild(this.clipNameLabel);
            this.clipNameLabel = null;
        }
    }

    private void showRecordButton(final SettingsPageProvider settingsPageProvider, final boolean playing) {
        // Created once and reused; visibility, playing state and the slot name are refreshed on
        // every call.
        if (this.recordButton == null) {
            this.recordButton = this.createRecordButton(settingsPageProvider);
            this.recordButton.setLauncherMode(true);
            this.addChild(this.recordButton);
        }
        this.recordButton.setVisible(true);
        this.recordButton.setPlaying(playing);
        this.recordButton.setName(settingsPageProvider.getName());
    }

    private void removeRecordButton() {
        if (this.recordButton != null) {
            this.removeChild(this.recordButton);
            this.recordButton = null;
        }
    }

    private void showStopButton(final SettingsPageProvider settingsPageProvider, final boolean playing) {
        // Unlike the record button, the stop button's name is not updated on later calls; only
        // visibility and playing state are.
        if (this.stopButton == null) {
            this.stopButton = this.createStopButton(settingsPageProvider);
            this.stopButton.setLauncherMode(true);
            this.addChild(this.stopButton);
        }
        this.stopButton.setVisible(true);
        this.stopButton.setPlaying(playing);
    }

    private void removeStopButton() {
        if (this.stopButton != null) {
            this.removeChild(this.stopButton);
            this.stopButton = null;
        }
    }

    private void showPlayingClip(final PathConnector pathConnector) {
        if (this.playingClipView == null) {
            this.playingClipView = this.createClipView(pathConnector, true);
            // Opacity 0.8 lets the view beneath show through the recording overlay.
            this.playingClipView.setOpacity(0.8);
            this.playingClipView.setLauncherMode(true);
            this.addChild(this.playingClipView);
        }
    }

    private void removeRecordClipView() {
        if (this.playingClipView != null) {
            this.removeChild(this.playingClipView);
            this.playingClipView = null;
        }
    }

    private void showClip(final PathConnector pathConnector) {
        if (this.clipView == null) {
            this.clipView = this.createClipView(pathConnector, false);
            this.clipView.setLauncherMode(true);
            // Index 0 keeps the clip view below buttons, label and overlay in drawing order.
            this.addChildAt(this.clipView, 0);
        }
    }

    private void removeClipView() {
        if (this.clipView != null) {
            this.removeChild(this.clipView);
            this.clipView = null;
        }
    }

    private SlotButton createRecordButton(final SettingsPageProvider settingsPageProvider) {
        final SlotButton create = SlotButton.create(false);
        create.setIcon(ButtonType.RECORD);
        // After record is requested, if the playback session is not recording and the slot's
        // timeline editor has its record parameter off, that parameter is reset; getAs must return
        // a TimelineEditor for the cast to hold.
        create.setAction(() -> {
            settingsPageProvider.record();
            if (!Display2.getInstance().getPlaybackSession().isRecording()) {
                final ScalarParameter recordParameter = ((TimelineEditor) settingsPageProvider.getAs(TimelineEditor.class)).getRecordParameter();
                if (!recordParameter.isOn()) {
                    recordParameter.resetValue();
                }
            }
        });
        return create;
    }

    private SlotButton createStopButton(final SettingsPageProvider settingsPageProvider) {
        final SlotButton create = SlotButton.create(false);
        // Created hidden and at 0.25 opacity; showStopButton makes it visible.
        create.setVisible(false);
        create.setIcon(ButtonType.STOP);
        create.setOpacity(0.25f);
        create.setAction(() -> {
            final boolean playMode = Display2.getInstance().getPlaybackSession().getPlayMode();
            // The stop is quantized with Quantization.DEFAULT and uses the session's play mode as
            // it stands at click time.
            settingsPageProvider.getCursor().stop(Quantization.DEFAULT, playMode);
        });
        return create;
    }

    private ClipNameLabel createNameLabel(final SettingsPageProvider settingsPageProvider) {
        // The label reads the slot's name through a SlotNameSource and uses the same key for name
        // and label.
        final ClipNameLabel create = ClipNameLabel.create(this, new SlotNameSource(settingsPageProvider));
        create.setNameKey(DeviceParameterKeys.ID_21);
        create.setLabelKey(DeviceParameterKeys.ID_21);
        return create;
    }

    @Override
    public ModuleView getView() {
        // Returns the theme, which getTheme itself obtains from super.getView.
        return this.getTheme();
    }
}

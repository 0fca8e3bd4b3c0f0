/*
 * Builds a one-row toolbar for a clip event sink. The leading side holds a view toggle for the
 * timeline editor's detail and track-group expansion, then launcher and arranger toggle buttons in
 * a group. The trailing side holds a stop-all button. create runs initialize, then postInitialize,
 * then checks validity. Button states are bound to model settings, and the stop button is active
 * only while the launcher view is hidden. The track group handed to create is kept for the stop
 * button and cleared on dispose.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.document.core.iface.TrackGroup2;
import unnamed.ButtonStyle;
import unnamed.Checks;
import unnamed.ClipEventSink;
import unnamed.ClipSlotRef;
import unnamed.ColorKey;
import unnamed.DeviceParameterKeys;
import unnamed.InvertedBooleanParameter;
import unnamed.LayoutBox;
import unnamed.PanelColors;
import unnamed.PositionExtractor;
import unnamed.StopButton;
import unnamed.Target;
import unnamed.ToggleButton;
import unnamed.ToggleGroup;
import unnamed.ToggleGroupMode;
import unnamed.ToolbarHost;
import unnamed.ViewToggle;
import com.drarovan.ramona.core.AttributeItem;

public class TimelineToolbar extends AbstractTimelineToolbar implements ToolbarHost, unnamed.ModelEntity {
	private TrackGroup2 documentModel;

	public static TimelineToolbar create(final ClipEventSink eventSink,
										 final ClipSlotRef slotRef,
										 final TrackGroup2 documentModel,
										 final boolean wrapped) {
		final TimelineToolbar instance = new TimelineToolbar();
		instance.initialize(eventSink, slotRef, documentModel, wrapped);
		instance.postInitialize();
		assert Checks.isTrue(instance.isValid());
		return instance;
	}

	protected TimelineToolbar() {
		super();
	}

	protected final void initialize(final ClipEventSink eventSink,
							  final ClipSlotRef slotRef,
							  final TrackGroup2 documentModel,
							  final boolean wrapped) {
		// Stored before the base toolbar setup, so it is already set if the rows are populated
		// during that call.
		this.documentModel = documentModel;
		super.initializeToolbar(eventSink, slotRef, wrapped);
		onInitialize();
	}

	@Override
	public void dispose() {
		documentModel = null;
		super.dispose();
	}

	@Override
	protected int getRowCount() {
		return 1;
	}

	@Override
	protected AttributeItem createAttributeItem() {
		return ToolbarAttributes.forSink(getSubject());
	}

	@Override
	protected void populateLeading(final LayoutBox layout) {
		final ClipEventSink eventSink = getSubject();

		// The sink must offer a TimelineEditor facet, because createViewButton dereferences it.
		final TimelineEditor timelineEditor = (TimelineEditor) eventSink.getFacet(TimelineEditor.class);
		final ButtonStyle editContext = getModuleView().getStyles().lookup("Timeline Toolbar Button");

		final ColorKey toolbarKey = DeviceParameterKeys.ID_37;

		layout.add(createViewButton(timelineEditor));

		final ToggleButton launcherButton = ToggleButton.create();
		launcherButton.setTimeSource(PositionExtractor.getInstance());
		launcherButton.setColor(toolbarKey);
		launcherButton.setIcon("launcher_section_view.svg");
		launcherButton.setSticky(true);
		launcherButton.setStyle(editContext);
		// The launcher button's selected state follows the sink's launcher-view visibility, as the
		// arranger button's follows arranger-view visibility.
		bind(launcherButton.selectedState(), eventSink.launcherViewVisible());
		launcherButton.finishSetup();
		final ToggleButton arrangerButton = ToggleButton.create();
		arrangerButton.setTimeSource(PositionExtractor.getInstance());
		arrangerButton.setColor(toolbarKey);
		arrangerButton.setIcon("arranger_section_view.svg");
		arrangerButton.setSticky(true);
		arrangerButton.setStyle(editContext);
		bind(arrangerButton.selectedState(), eventSink.arrangerViewVisible());
		arrangerButton.finishSetup();
		// isCompact chooses the group's mode. The launcher button is added first, so index 0
		// selects it.
		final ToggleGroup group = ToggleGroup.create(isCompact() ? ToggleGroupMode.SELECT_SINGLE_UNLESS_MODIFIER_IS_USED : ToggleGroupMode.ALL_ON_WHEN_LAST_OFF);
		group.add(launcherButton);
		group.add(arrangerButton);
		group.setSelectedIndex(0);

		layout.add(group);
		// The base toolbar's leading items come after this toolbar's own.
		super.populateLeading(layout);
	}

	@Override
	protected void populateTrailing(final LayoutBox layout) {
		final StopButton stopAllButton = StopButton.create(documentModel, isCompact());
		stopAllButton.setColor(PanelColors.standard());
		// The 0.5 weight is set on the button's content rather than on the button itself.
		stopAllButton.getContent().setWeight(0.5f);
		stopAllButton.setTooltip("Stop all launcher clips from playing and switch all tracks back to arrangement playback mode");
		// The inverted parameter makes the button active only while the launcher view is not
		// visible.
		bind(stopAllButton.activeState(), new InvertedBooleanParameter(getSubject().launcherViewVisible()));
		layout.add(stopAllButton);


		// The base toolbar's trailing items come after the stop button.
		super.populateTrailing(layout);
	}

	protected Target createViewButton(final TimelineEditor editor) {
		final ViewToggle viewToggle = ViewToggle.create(editor);
		viewToggle.setWeight(0.5f);
		viewToggle.setColor(DeviceParameterKeys.ID_41_H2);
		// The pressed state follows the editor's detail visibility, while the active state follows
		// the track group's expanded state.
		bind(viewToggle.pressedState(), editor.getViewSettings().getDetailVisibility());
		final TrackGroup2 group = editor.getTrackGroup();
		bind(viewToggle.activeState(), group.getExpandedState());
		return viewToggle;
	}

}

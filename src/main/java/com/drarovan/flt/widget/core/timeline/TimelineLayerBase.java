package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.Res;
import java.util.Collection;
import java.util.List;
import unnamed.ClipSlotRef;
import unnamed.ContentBuilder;
import unnamed.ContentSource;
import unnamed.ScalarParameter;
import unnamed.Target;
import unnamed.TimeGrid;
import unnamed.ViewBase;

/**
 * The base of TimelineRegionLayer (its only subclass): a layer set up for a view and clip slot,
 * with its play start, grid and display settings, whose content is the content section it builds
 * for that clip slot; the hooks that TimelineRegionLayer gives are declared here.
 */
public abstract class TimelineLayerBase extends AbstractTimelineRuler {
	private ViewBase view;
	private ClipSlotRef clipSlot;
	private ScalarParameter playStart;
	private TimeGrid grid;
	private boolean focused;
	private Object displaySettings;
	private LayerEnvironment environment;

	/** Sets the layer up for the view and clip slot, with its play start, grid and display settings. */
	protected void initialize(final ViewBase view, final ClipSlotRef slot, final ScalarParameter playStart,
		final TimeGrid grid, final boolean focused, final Object displaySettings) {
		this.view = view;
		this.clipSlot = slot;
		this.playStart = playStart;
		this.grid = grid;
		this.focused = focused;
		this.displaySettings = displaySettings;
		invalidate();
	}

	/** Builds the layer's content: the content section for the clip slot it was set up with. */
	protected void setupContent() {
		setContent(createContentSection(clipSlot, focused));
	}

	public ViewBase getView() {
		return view;
	}

	public ClipSlotRef getClipSlot() {
		return clipSlot;
	}

	public ScalarParameter getPlayStart() {
		return playStart;
	}

	public TimeGrid getGrid() {
		return grid;
	}

	public Object getDisplaySettings() {
		return displaySettings;
	}

	/** The environment the layer's widgets are made in: it maps the items to the tracks they stand for. */
	public LayerEnvironment getEnvironment() {
		return environment;
	}

	public void setEnvironment(final LayerEnvironment environment) {
		this.environment = environment;
	}

	/** Gives the section's builder the items to build its widgets from, one per item. */
	protected void createObservableSection(final ContentBuilder.Children section, final List items) {
		section.setEntries(items);
	}

	protected abstract Target createContentSection(final ClipSlotRef slot, final boolean focused);

	protected abstract Target createContent(final ContentSource source, final ClipSlotRef slot, final boolean target);

	public abstract Res getFocusedObject();

	public abstract Collection getSelection();
}

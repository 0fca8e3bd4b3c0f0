package com.drarovan.flt.widget.core.timeline;

import com.drarovan.flt.app.Application;

import unnamed.AbstractTrackController;
import unnamed.ActionBase2;
import unnamed.BaseItem;
import unnamed.Cursor2;
import unnamed.DragPoint;
import unnamed.ModuleView;
import unnamed.MouseButton;
import unnamed.PanelMetrics;
import unnamed.TimeSource;

/**
 * The base of TimelineHeaderWidget2 (its only subclass): a UI item, which its kind creates as a base item (its users cast targets to it), with the hooks that TimelineHeaderWidget2 gives, declared here.
 */
public abstract class AbstractEditorWidget extends BaseItem {
	private boolean selected;
	private Cursor2 subject;
	/** The controller of the track the editor shows. */
	protected AbstractTrackController controller;

	/** The first step of the editor's create method: {@link #initBase()}. */
	protected void initializeBase() {
		initBase();
	}

	/** Binds the editor to the track (its cursor) it shows and to the controller of that track. */
	protected void initializeEditor(final Cursor2 cursor, final AbstractTrackController controller) {
		this.subject = cursor;
		this.controller = controller;
	}

	/** The module view the editor is drawn in: the application's theme. */
	public ModuleView getModuleView() {
		return Application.getInstance().getTheme();
	}

	/** The paddings the editor lays its parts out with, scaled as the editor is. */
	public PanelMetrics getMetrics() {
		return new PanelMetrics(this);
	}

	/** The track (its cursor) the editor shows. */
	public Cursor2 getSubject() {
		return subject;
	}

	/** Keeps whether the widget is selected; subclasses override it to show the new state. */
	protected void setSelected(final boolean selected) {
		this.selected = selected;
	}

	/**
	 * The drag a press of the button at (x, y) starts on the editor itself: none (null), the press
	 * goes to the widget under it; subclasses give their own drags and hand the rest on to this.
	 */
	protected ActionBase2 createDragAction(final MouseButton button, final double x, final double y, final DragPoint dragPoint, final int modifiersEx) {
		return null;
	}

	protected abstract boolean handlesSelection();

	public abstract boolean isFocusable();

	public abstract TimeSource getTimeSource();

	public abstract Object getHeldModel();
}

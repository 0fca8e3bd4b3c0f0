package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.AttributeItem;

/**
 * The base of TimelineToolbar (its only subclass): a timeline widget of the BaseTimelineWidget2 kind
 * (whose copies are timeline toolbars), with the hooks that TimelineToolbar gives declared here.
 */
public abstract class AbstractTimelineToolbar extends BaseTimelineWidget2 implements unnamed.ModelItem {
	/** The last step of the toolbar's create method: the model object's end of construction. */
	protected void postInitialize() {
		finishInit();
	}

	private unnamed.ClipEventSink subject;
	private unnamed.ClipSlotRef slotRef;
	private boolean wrapped;

	/**
	 * Sets the toolbar up for the event sink whose views it switches and the slot it follows, and
	 * whether it is shown wrapped.
	 */
	protected void initializeToolbar(final unnamed.ClipEventSink eventSink, final unnamed.ClipSlotRef slotRef, final boolean wrapped) {
		this.subject = eventSink;
		this.slotRef = slotRef;
		this.wrapped = wrapped;
	}

	/** The event sink whose views the toolbar switches, as the set-up gave it. */
	public unnamed.ClipEventSink getSubject() {
		return subject;
	}

	/** The slot the toolbar follows, as the set-up gave it. */
	public unnamed.ClipSlotRef getSlotRef() {
		return slotRef;
	}

	public boolean isWrapped() {
		return wrapped;
	}

	private boolean compact;

	/** Whether the toolbar is shown in its compact form (one view at a time). */
	public boolean isCompact() {
		return compact;
	}

	public void setCompact(final boolean compact) {
		this.compact = compact;
	}

	private unnamed.LayoutBox leading;
	private unnamed.LayoutBox trailing;

	/** Fills the toolbar's leading part; the box, once filled, is the part the toolbar shows first. */
	protected void populateLeading(final unnamed.LayoutBox layout) {
		this.leading = layout;
	}

	/** Fills the toolbar's trailing part; the box, once filled, is the part the toolbar shows last. */
	protected void populateTrailing(final unnamed.LayoutBox layout) {
		this.trailing = layout;
	}

	/** The leading part as {@link #populateLeading} filled it; null before. */
	public unnamed.LayoutBox getLeading() {
		return leading;
	}

	/** The trailing part as {@link #populateTrailing} filled it; null before. */
	public unnamed.LayoutBox getTrailing() {
		return trailing;
	}

	/** The theme whose styles the toolbar's buttons take: the application's. */
	public com.drarovan.flt.widget.theme.Theme getModuleView() {
		return com.drarovan.flt.app.Application.getInstance().getTheme();
	}

	private com.drarovan.base.geom.Bounds displayBounds = new com.drarovan.base.geom.Bounds(0, 0, 0, 0);

	/** The bounds the toolbar is shown in, as last set; empty until then. */
	public com.drarovan.base.geom.Bounds getDisplayBounds() {
		return displayBounds;
	}

	public void setDisplayBounds(final com.drarovan.base.geom.Bounds displayBounds) {
		this.displayBounds = displayBounds;
	}

	/** The note region of the event sink the toolbar switches, as the sink offers it as a facet. */
	public unnamed.NoteRegion getRegion() {
		return (unnamed.NoteRegion) subject.getFacet(unnamed.NoteRegion.class);
	}

	protected abstract int getRowCount();

	protected abstract AttributeItem createAttributeItem();
}

/*
 * Base for surface editor widgets that fills in the SurfaceEditorWidget accessors by delegating to
 * three sources. Owner-style accessors return the inherited owner cast to SectionOwner. Spec-style
 * accessors return getSectionWidget(), and item-style accessors return the subclass's
 * getSectionEditor(). It also keeps the context handed to setup.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

public abstract class AbstractSurfaceEditor extends SectionWidgetItem implements SurfaceEditorWidget {
	protected AbstractSurfaceEditor() {
	}

	protected final void noOp() {
	}

	/** The editor context the editor was set up in; null before {@link #setup}. */
	private EditorContext editorContext;

	/**
	 * Sets the editor up in the given context; a subclass binds its own parts after calling this.
	 */
	protected void setup(EditorContext context) {
		this.editorContext = context;
	}

	public EditorContext getEditorContext() {
		return editorContext;
	}

	/**
	 * Source for the item-style accessors: getRes, getSectionWidgetItem, getLayoutWidgetItem,
	 * getElementWidgetItem, getTarget, getItemLink and getModelObject all return this value.
	 */
	public abstract AbstractSettingsBinder getSectionEditor();

	/**
	 * Throws IllegalStateException here. Unless a subclass overrides it, all seven spec-style
	 * accessors throw as well: getDescriptor, getSectionWidgetSpec, getLayoutWidgetSpec,
	 * getElementWidgetSpec, getWidgetSpec, getAbstractSpec and getItemFactory.
	 */
	public RelativeHardwareControlSectionWidget getSectionWidget() {
		throw new IllegalStateException();
	}

	/**
	 * Casts the inherited owner to SectionOwner, so an owner of another type fails with
	 * ClassCastException. getOwner, getClipTrackEngine and getItemOwner all go through this cast.
	 */
	public SectionOwner getTypedOwner() {
		return (SectionOwner)super.getOwner();
	}

	@Override
	public void checkInvariants() throws InvariantFailedException {
		super.checkInvariants();
	}

	/**
	 * getTypedOwner reads super.getOwner(), not this override, so the two do not recurse into each
	 * other.
	 */
	@Override
	public ModelOwner getOwner() {
		return this.getTypedOwner();
	}

	@Override
	public ItemDescriptor getDescriptor() {
		return this.getSectionWidget();
	}

	@Override
	public ClipTrackEngine getClipTrackEngine() {
		return this.getTypedOwner();
	}

	@Override
	public ItemOwner getItemOwner() {
		return this.getTypedOwner();
	}

	@Override
	public com.drarovan.ramona.core.Res getRes() {
		return this.getSectionEditor();
	}

	@Override
	public SectionWidgetSpec getSectionWidgetSpec() {
		return this.getSectionWidget();
	}

	@Override
	public SectionWidgetItem getSectionWidgetItem() {
		return this.getSectionEditor();
	}

	@Override
	public LayoutWidgetSpec getLayoutWidgetSpec() {
		return this.getSectionWidget();
	}

	@Override
	public LayoutWidgetItem getLayoutWidgetItem() {
		return this.getSectionEditor();
	}

	@Override
	public ElementWidgetSpec getElementWidgetSpec() {
		return this.getSectionWidget();
	}

	@Override
	public ElementWidgetItem getElementWidgetItem() {
		return this.getSectionEditor();
	}

	@Override
	public WidgetSpec getWidgetSpec() {
		return this.getSectionWidget();
	}

	@Override
	public Target getTarget() {
		return this.getSectionEditor();
	}

	@Override
	public AbstractSpec getAbstractSpec() {
		return this.getSectionWidget();
	}

	@Override
	public ItemLink getItemLink() {
		return this.getSectionEditor();
	}

	@Override
	public com.drarovan.ramona.core.ModelObject getModelObject() {
		return this.getSectionEditor();
	}

	@Override
	public ItemFactory getItemFactory() {
		return this.getSectionWidget();
	}

	@Override
	public Object clone() {
		return this.getSectionEditor();
	}
}

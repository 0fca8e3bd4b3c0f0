/*
 * Base for track elements owned by a NoteClip2. Every copy view and clone funnel into createCopy,
 * which duplicates this object through a new duplication session, and every type view returns
 * getDefaultType. owner stays null until setOwner runs, so getOwner2 and getRamp return null
 * before that.
 */
package unnamed;

public abstract class AbstractTrackElement extends SortedSpanBase implements SourceProvider5 {

	protected NoteClip2 owner;

	protected AbstractTrackElement() {
	}

	protected final void setOwner(NoteClip2 owner) {
		// The null check sits inside an assert, so it is skipped when assertions are disabled.
		assert (FloatCoreEnumRegistry.isCodeGenEnabled(owner != null));
		this.owner = owner;
	}

	public ResourceBinding createCopy() {
		// Both casts need this element to be a ResourceBinding; a subclass that is not one throws
		// ClassCastException here.
		return (ResourceBinding) new com.drarovan.ramona.core.DuplicationSession().duplicate(
				(ResourceBinding) this);
	}

	public TrackElementType getDefaultType() {
		return TrackElementType.DEFAULT;
	}

	public NoteClip2 getOwner2() {
		return owner;
	}

	@Override
	public ItemDescriptor getDefaultTypeView() {
		return this.getDefaultType();
	}

	@Override
	public com.drarovan.ramona.core.Res createCopyView() {
		return this.createCopy();
	}

	@Override
	public SpanDescriptor getDefaultKindView() {
		return this.getDefaultType();
	}

	@Override
	public SortedSpanBase createCopyHandle() {
		return this.createCopy();
	}

	@Override
	public SortedDescriptor getDefaultTypeHandle() {
		return this.getDefaultType();
	}

	@Override
	public SpanObject createCopyRef() {
		return this.createCopy();
	}

	@Override
	public com.drarovan.ramona.core.ModelObject createCopyState() {
		return this.createCopy();
	}

	@Override
	public ItemFactory getDefaultTypeState() {
		return this.getDefaultType();
	}

	@Override
	public Object clone() {
		return this.createCopy();
	}

	@Override
	public PathConnector getRamp() {
		return this.getOwner2();
	}

}

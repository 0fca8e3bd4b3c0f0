package unnamed;

/**
 * Queued, undoable action that moves the clips and target held by the outer ClipMoveCommand onto
 * the handler track, passing along the stored amount, flag and time position.
 */
class ActionDispatch extends QueuedAction
{
	final AbstractTrack handler;
	final double amount;
	final boolean flag;
	final TimePosition extra;

	final ClipMoveCommand outer;

	ActionDispatch(final ClipMoveCommand outer, final PluginSlot slot, final InsertionPoint2 insertionPoint, final int index, final AbstractTrack handler, final double amount, final boolean flag, final TimePosition position) {
		super(slot, insertionPoint, index);
		this.outer = outer;
		this.handler = handler;
		this.amount = amount;
		this.flag = flag;
		this.extra = position;
	}

	@Override
	public boolean isUndoable() {
		return true;
	}

	@Override
	protected void execute() throws ActionException {
		this.handler.moveClipsTo(this.outer.clips, this.outer.target, this.amount, this.flag, this.extra);
	}

	protected void dispatch(final Envelope envelope) {
		this.handler.moveClipsTo(this.outer.clips, this.outer.target, this.amount, this.flag, this.extra, envelope);
	}

	@Override
	protected void perform(final Action action) {
		// perform casts the action to Envelope and forwards it, so the envelope-taking overload of
		// moveClipsTo runs; execute uses the same arguments without an envelope.
		this.dispatch((Envelope)action);
	}
}

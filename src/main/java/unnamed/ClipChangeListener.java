/*
 * Forwards each contents-change event to its owning clip layer, which recomputes its grid value;
 * the argument is cast, then ignored.
 */
package unnamed;

class ClipChangeListener implements EventHandler {

	ClipChangeListener(NoteEditorClipLayer owner) {
		this.owner = owner;
	}

	@Override
	public void eventOccurred(Object arg) {
		onContentsChanged((EventArgs)arg);
	}

	public void onContentsChanged(EventArgs args) {
		owner.refreshGridInfo();
	}

	final NoteEditorClipLayer owner;

}

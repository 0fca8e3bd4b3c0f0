/*
 * Sets a target's text to the visited string; label visits cast the target and reuse that path.
 */
package unnamed;

class LabelTextUpdater extends ValueVisitor implements TextUpdater {
	@Override
	public void visitName(TextTarget target, String s) {
		target.setText(s);
	}

	@Override
	public void visitLabel(Target target, String s) {
		this.visitName((TextTarget) target, s);
	}
}

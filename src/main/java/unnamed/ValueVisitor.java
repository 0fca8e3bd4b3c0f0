/*
 * Visitor that writes each visited item into a VisitTarget. Clip, track, scene and parameter
 * references are cast to their Impl types and stored. Names are stored only when non-empty, and
 * flags set both the flag and its value. The Target overloads cast the target to VisitTarget and
 * forward, so a different target type throws ClassCastException.
 */
package unnamed;

public class ValueVisitor
  implements ItemVisitor
{
  public void visitClip(VisitTarget target, ClipItemRef ref) {
    // A reference that is not a ClipItemRefImpl throws ClassCastException, here and in the track
    // and scene methods.
    target.setClipRef((ClipItemRefImpl) ref);
  }

  public void visitTrack(VisitTarget target, ClipItemRef ref) {
    target.setTrackRef((ClipItemRefImpl) ref);
  }

  public void visitScene(VisitTarget target, ClipItemRef ref) {
    target.setSceneRef((ClipItemRefImpl) ref);
  }

  public void visitName(VisitTarget target, String text) {
    // An empty name leaves the target's name unchanged, and a null text throws
    // NullPointerException.
    if (!text.isEmpty())
      target.setName(text);
  }

  public void visitNumber(VisitTarget target, double value) {
    target.setNumber(value);
  }

  public void visitParameter(VisitTarget target, ParameterRef parameter) {
    target.setParameter((ParameterRefImpl) parameter);
  }

  public void visitLabel(VisitTarget target, String text) {
    target.setLabel(text);
  }

  public void visitFlag(VisitTarget target, ItemFlag flag, boolean value) {
    // The flag is set before its value, in two separate calls on the target.
    target.setFlag(flag);
    target.setFlagValue(value);
  }

  @Override
  public void visitFlag(Target target, ItemFlag flag, boolean value) {
    visitFlag((VisitTarget) target, flag, value);
  }

  @Override
  public void visitName(Target target, String text) {
    visitName((VisitTarget) target, text);
  }

  @Override
  public void visitParameter(Target target, ParameterRef parameter) {
    visitParameter((VisitTarget) target, parameter);
  }

  @Override
  public void visitClip(Target target, ClipItemRef ref) {
    visitClip((VisitTarget) target, ref);
  }

  @Override
  public void visitNumber(Target target, double value) {
    visitNumber((VisitTarget) target, value);
  }

  @Override
  public void visitLabel(Target target, String text) {
    visitLabel((VisitTarget) target, text);
  }

  @Override
  public void visitTrack(Target target, ClipItemRef ref) {
    visitTrack((VisitTarget) target, ref);
  }

  @Override
  public void visitScene(Target target, ClipItemRef ref) {
    visitScene((VisitTarget) target, ref);
  }
}

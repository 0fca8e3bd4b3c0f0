/*
 * Visitor that drops clip, track and scene references but keeps the parent's handling of names,
 * numbers, labels, parameters and flags.
 */
package unnamed;

final class NoOpValueVisitor extends ValueVisitor {
  // Clip references are ignored.
  @Override
  public void visitClip(VisitTarget target, ClipItemRef ref) {
  }

  // Track references are ignored.
  @Override
  public void visitTrack(VisitTarget target, ClipItemRef ref) {
  }

  @Override
  public void visitTrack(Target target, ClipItemRef ref) {
    visitTrack((VisitTarget) target, ref);
  }

  @Override
  public void visitScene(Target target, ClipItemRef ref) {
    // Scenes are routed to the empty clip override.
    visitClip((VisitTarget) target, ref);
  }
}

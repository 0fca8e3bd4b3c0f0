/*
 * Accepts clip slots that have an automation lane satisfying the given condition.
 */
package unnamed;

class NoteFilter2 implements Filter {
    final LaneCondition predicate;

    public boolean matches(final ClipSlot2 node) {
        final PermanentAutomationLane automationLane = node.getAutomationLane();
        // A slot without a lane is rejected before the predicate runs.
        return automationLane != null && this.predicate.isSatisfiedBy(automationLane);
    }

    NoteFilter2(LaneCondition predicate) {
        this.predicate = predicate;
    }

    @Override
    public boolean accepts (final Object object) {
        // Any object that is not a ClipSlot2 throws ClassCastException.
        return this.matches((ClipSlot2)object);
    }
}

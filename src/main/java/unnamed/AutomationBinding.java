package unnamed;

public interface AutomationBinding extends com.drarovan.ramona.core.Callback, com.drarovan.ramona.core.ResObject {

    void addPoint(AutomationPoint2 automationPoint2);

    /** A new binding for the clip's automation of the type, with no points yet. */
    static AutomationBinding create(final NoteClip2 clip, final AutomationTypeRef automationType) {
        return new ClipAutomationBinding(clip, automationType);
    }
}

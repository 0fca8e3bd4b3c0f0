package unnamed;

public interface ClipHost {
    TimePosition getModel();

    TimelineInfo getTimelineInfo();

    ClipEditWidget getEditWidget();

    Object getContext();

    /** Whether this item's type can be joined with the other item's (AbstractTypedSignature). */
    boolean isCompatibleWith(SignatureItem other);
}

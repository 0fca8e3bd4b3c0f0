package unnamed;

public interface SessionContext extends ClipContent, ClipSlotRef {
    TimelineHolder holderFor(TimeSignatureParameter2 timeSignatureParameter2);
}

package unnamed;

public interface SessionContext {
    TimelineHolder holderFor(TimeSignatureParameter2 timeSignatureParameter2);
}

package unnamed;

public interface SlotChain {
    Part getPart();

    int getPartCount();

    Part getPartAt(int index);

    Part getPrimaryPart();

    String getCurrentPartId();

    /** The chain nested in this one, or null when it has none. */
    SlotChain getSubChain();
}

package unnamed;

public interface SlotChain {
    Part getPart();

    int getPartCount();

    Part getPartAt(int index);

    Part getPrimaryPart();

    String getCurrentPartId();
}

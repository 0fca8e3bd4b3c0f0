package unnamed;

public interface SlotChain {
    Part getPart();

    double getPartCount();

    Part getPartAt(int index);

    s getPrimaryPart();

    String getCurrentPartId();
}

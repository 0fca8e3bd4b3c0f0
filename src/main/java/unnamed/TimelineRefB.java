package unnamed;

public interface TimelineRefB {
    Object getSlot();
}

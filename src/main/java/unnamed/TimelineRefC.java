package unnamed;

public interface TimelineRefC {
    Object getSlot();
}

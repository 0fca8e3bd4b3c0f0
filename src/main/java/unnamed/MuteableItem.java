package unnamed;

public interface MuteableItem {
}

package unnamed;

public interface ItemChildren {
}

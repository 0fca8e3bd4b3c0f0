package unnamed;

public interface OnlineResource {
}

package unnamed;

public interface OnlineResourceSection {
}

package unnamed;

public interface AudioContainer {
}

package unnamed;

public interface Tab {
}

package unnamed;

public interface MenuItem {
}

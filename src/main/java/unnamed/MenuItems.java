package unnamed;

public interface MenuItems {
}

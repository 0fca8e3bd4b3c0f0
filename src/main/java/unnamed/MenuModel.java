package unnamed;

public interface MenuModel {
}

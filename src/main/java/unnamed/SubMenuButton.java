package unnamed;

public interface SubMenuButton {
}

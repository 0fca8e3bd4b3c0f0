package unnamed;

public class IconButton {
}

package unnamed;

public class ListBinding {
}

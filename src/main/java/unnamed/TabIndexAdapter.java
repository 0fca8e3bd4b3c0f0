package unnamed;

public class TabIndexAdapter {
}

package unnamed;

public abstract class LayoutWidget {
}

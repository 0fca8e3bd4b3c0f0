package unnamed;

public interface ItemComponent {
}

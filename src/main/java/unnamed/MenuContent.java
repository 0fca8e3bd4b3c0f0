package unnamed;

public interface MenuContent {
}

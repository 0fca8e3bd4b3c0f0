package unnamed;

public interface SwitchWidget {
}

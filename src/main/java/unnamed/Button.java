package unnamed;

public interface Button {
}

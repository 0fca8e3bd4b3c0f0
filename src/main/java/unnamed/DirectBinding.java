package unnamed;

public interface DirectBinding {
}

package unnamed;

public interface TextField {
}

package unnamed;

public interface ResourceLink2 {
}

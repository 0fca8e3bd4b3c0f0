package unnamed;

public interface SubTaskObject {
}

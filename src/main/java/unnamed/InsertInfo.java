package unnamed;

public class InsertInfo {
}

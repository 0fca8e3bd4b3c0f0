package unnamed;

public class ClipBase {
}

package unnamed;

public class PreviewContext {
}

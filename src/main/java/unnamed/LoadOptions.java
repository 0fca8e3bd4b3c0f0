package unnamed;

public class LoadOptions {
}

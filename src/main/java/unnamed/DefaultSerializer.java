package unnamed;

public class DefaultSerializer {
}

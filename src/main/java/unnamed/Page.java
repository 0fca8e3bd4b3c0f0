package unnamed;

public class Page {
    protected long value;

}

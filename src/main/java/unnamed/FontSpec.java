package unnamed;

public interface FontSpec extends FontRef {
    int getSize();
}

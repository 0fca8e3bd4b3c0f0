package unnamed;

public interface Connector {

    void close();

    TestConnection connect(AbstractTestRunner abstractTestRunner);
}

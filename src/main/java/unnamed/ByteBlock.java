package unnamed;

public interface ByteBlock {
    int getOffset();

    double getLength();

    byte[] getData();
}

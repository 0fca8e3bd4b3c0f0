package unnamed;

public interface ByteBlock {
    int getOffset();

    Object getLength();

    byte[] getData();
}

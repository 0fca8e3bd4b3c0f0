package unnamed;

public class ByteSlice {
}

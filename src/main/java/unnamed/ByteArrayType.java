package unnamed;

public class ByteArrayType {
  public static final ByteArrayType INSTANCE = new ByteArrayType();
}

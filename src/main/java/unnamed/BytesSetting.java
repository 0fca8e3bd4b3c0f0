package unnamed;

public class BytesSetting {
}

package unnamed;

public class DoubleArrayAttributeDescriptor {
}

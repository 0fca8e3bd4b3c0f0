package unnamed;

public class BlockSizeItemLink {
}

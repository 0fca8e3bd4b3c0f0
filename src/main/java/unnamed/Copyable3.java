package unnamed;

public abstract class Copyable3 extends ClipItem implements ContentItem, ContentHolder, ContentNode {
}

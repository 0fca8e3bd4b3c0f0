package unnamed;

public abstract class Copyable3 extends ClipTemplate implements ContentItem, ContentHolder, ContentNode {
}

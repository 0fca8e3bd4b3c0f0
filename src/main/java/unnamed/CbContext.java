package unnamed;

public abstract class CbContext extends CbObject implements NodeObject, ElementObject, StoredObject, Setting2 {
}

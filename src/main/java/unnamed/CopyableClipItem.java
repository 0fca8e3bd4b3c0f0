/*
 * Abstract base that joins AbstractCopyable6 with the content item and device roles.
 */
package unnamed;

public abstract class CopyableClipItem extends AbstractCopyable6 implements ContentItem, DeviceRef {
}

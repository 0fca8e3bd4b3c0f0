/*
 * Covers each level of a copyable clip, from resource through clip item, clip template, document
 * item and the content levels to object. For each level it pairs a getter for that level's
 * descriptor with a method that returns a copy typed at that level.
 */
package unnamed;

import com.drarovan.ramona.core.DocumentItem;
import com.drarovan.ramona.core.DocumentObject;
import com.drarovan.ramona.core.Res;

public interface CopyableClip {
    /**
     * The resource level uses the plain item descriptor.
     */
    ItemDescriptor getItemDescriptor();

    com.drarovan.ramona.core.Res copyResource();

    ClipItemDescriptor getClipItemDescriptor();

    ClipItem copyClipItem();

    ClipTemplateDescriptor getClipTemplateDescriptor();

    ClipTemplate copyClipTemplate();

    DocumentItemDescriptor getDocumentItemDescriptor();

    DocumentItem copyDocumentItem();

    ContentItemDescriptor getContentItemDescriptor();

    ContentItem copyContentItem();

    ContentHolderDescriptor getContentHolderDescriptor();

    ContentHolder copyContentHolder();

    ContentNodeDescriptor getContentNodeDescriptor();

    ContentNode copyContentNode();

    com.drarovan.ramona.core.DocumentObject copyObject();

    ObjectDescriptor getObjectDescriptor();
}

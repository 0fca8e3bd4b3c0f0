package unnamed;

/**
 * The descriptor of the document objects that {@link AbstractDocumentObject2} bases: every
 * descriptor view of such an object answers with this one instance.
 */
public class DocumentSelfCopyDescriptor
    extends SingleValueFilterColumn
    implements DescriptorView, SpecDescriptor
{

        public static final DocumentSelfCopyDescriptor INSTANCE = new DocumentSelfCopyDescriptor();

        private DocumentSelfCopyDescriptor()
        {
                super( "document_self_copy", 1464 );
        }

        @Override
        public Class getElementClass()
        {
                return DocumentSelfCopy.class;
        }

}

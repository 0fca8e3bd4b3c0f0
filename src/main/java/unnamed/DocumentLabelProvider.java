/*
 * Labels each table row of the connect dialog with its endpoint's host as text; each item is cast
 * to NetworkEndpoint.
 */
package unnamed;

class DocumentLabelProvider implements LabelProvider
{
    public LabelContent toLabel(final NetworkEndpoint ep) {
        return new TextContent(ep.getHost());
    }
    
    final ConnectDocumentDialog dialog;
    
    DocumentLabelProvider(final ConnectDocumentDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public LabelContent getLabel(final Object item) {
        return this.toLabel((NetworkEndpoint)item);
    }
}

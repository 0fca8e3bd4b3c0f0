package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;

import java.util.List;

/**
 * Binding tied to a timeline editor, with no behavior of its own. A document object also holds one
 * as its descriptor (made with {@link #create}, enabled or not) and one that it registers, with
 * itself as the owner, in its owner document's registry.
 */
public class DocumentBinding extends com.drarovan.ramona.core.Binding
{
    private boolean enabled = true;
    private Object owner;

    public DocumentBinding(final com.drarovan.flt.document.core.iface.TimelineEditor timelineEditor)
    {
        super(timelineEditor);
    }

    /** A binding tied to no editor, enabled or not. */
    public static DocumentBinding create(final boolean enabled)
    {
        final DocumentBinding binding = new DocumentBinding(null);
        binding.enabled = enabled;
        return binding;
    }

    public boolean isEnabled()
    {
        return this.enabled;
    }

    /** Adds this binding to the registry and takes the object as its owner. */
    public void register(final List<DocumentBinding> registry, final Object owner)
    {
        this.owner = owner;
        registry.add(this);
    }

    /** The object that registered this binding, or null before it is registered. */
    public Object getOwner()
    {
        return this.owner;
    }
}

/*
 * Describes the ClipRecorder component type, named "clip_recorder" with id 470 and listed under
 * the "recording" category, registered under the component root; the single shared instance is
 * built in the static initializer, and the other overrides just defer to the base.
 */
package unnamed;

import java.util.List;

public class ClipRecorderDescriptor extends ComponentType
{
    public static final ClipRecorderDescriptor instance;
    
    private ClipRecorderDescriptor() { super("clip_recorder", 470); }
    
    protected ClipRecorderDescriptor(final String name, final int id) { super(name, id); }
    
    @Override
    public void register() { this.register(ComponentType.componentRoot); }
    
    @Override
    protected void collectParameters(final List list) { super.collectParameters(list); }
    
    @Override
    public void setUp() { super.setUp(); }
    
    @Override
    public Class getInstanceClass() { return ClipRecorder.class; }
    
    @Override
    public String getCategoryName() { return "recording"; }
    
    static {
        instance = new ClipRecorderDescriptor();
    }
}

/*
 * A preset base whose type accessors return createDefault and whose copy accessors, clone
 * included, return a fresh createDelegate result. createDefault throws IllegalStateException here,
 * so a subclass must override it before getDescriptor, getPresetType or getFactory is called.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Preset;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class AbstractDelegatingNode extends AbstractPreset implements Preset
{
    protected AbstractDelegatingNode() {
    }
    
    protected final void finishInit() {
    }
    
    public abstract DelegatingNode createDelegate();
    
    /**
     * The base version always throws; only the copy methods work without an override.
     */
    public DelegatingNodeType createDefault() {
        throw new IllegalStateException();
    }
    
    @Override
    public ItemDescriptor getDescriptor() {
        return this.createDefault();
    }
    
    @Override
    public Res copyAsResource() {
        return this.createDelegate();
    }
    
    @Override
    public PresetBase2 getPresetType() {
        return this.createDefault();
    }
    
    @Override
    public AbstractPreset copyAsPreset() {
        return this.createDelegate();
    }
    
    @Override
    public ModelObject copyAsModelObject() {
        return this.createDelegate();
    }
    
    @Override
    public ItemFactory getFactory() {
        return this.createDefault();
    }
    
    @Override
    public Object clone() {
        return this.createDelegate();
    }
}

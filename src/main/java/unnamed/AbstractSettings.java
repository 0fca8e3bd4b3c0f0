/*
 * Base for settings model objects whose copy hooks, clone included, all delegate to the abstract
 * createCopy, and whose descriptor and factory getters go through getDefaultsInfo. getDefaultsInfo
 * throws IllegalStateException here, so getDescriptor and getItemFactory work only in subclasses
 * that override it. initializeBase stores the flag and the Template that isTrusted and getHandler
 * read back.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class AbstractSettings
        extends ModelObject
        implements SettingsObject {

    protected AbstractSettings() {
    }

    protected final void setupDefaults() {
    }

    public SettingsType getDefaultsInfo() {
        throw new IllegalStateException();
    }

    public abstract AbstractSettings createCopy();

    /** Sets up the base: whether the settings' code is trusted, and the template that handles them. */
    protected void initializeBase(final boolean trusted, final Template handler) {
        this.trusted = trusted;
        this.handler = handler;
    }

    public boolean isTrusted() {
        return trusted;
    }

    public Template getHandler() {
        return handler;
    }

    @Override
    public ModelObject copyModelObject() {
        return this.createCopy();
    }

    @Override
    public AbstractDescriptor getDescriptor() {
        return this.getDefaultsInfo();
    }

    @Override
    public Res copyResource() {
        return this.createCopy();
    }

    @Override
    public ItemFactory getItemFactory() {
        return this.getDefaultsInfo();
    }

    @Override
    public Object clone() {
        return this.createCopy();
    }

    /**
     * Both fields stay at their defaults, false and null, until initializeBase runs.
     */
    private boolean trusted;
    private Template handler;
}

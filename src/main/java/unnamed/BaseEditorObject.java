/*
 * Gives editor-backed model objects an ObjectEditor, made by the subclass's createEditor and
 * attached to the timeline's registry after either setUp or readFrom. Every copy accessor and
 * clone goes to the abstract copy. Descriptor and factory lookups both return getTimeline, which
 * throws IllegalStateException here. A subclass must therefore supply getTimeline before setUp,
 * readFrom, getDescriptor or getFactory can succeed.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.serial.DocumentReader;

public abstract class BaseEditorObject extends ModelObject implements EditorOwner {
    protected ObjectEditor editor;

    protected BaseEditorObject() {
    }

    protected final void initHook() {
    }

    /**
     * Creates the editor, if absent, and attaches it to the timeline's registry when set up.
     */
    @Override
    protected void setUp() {
        super.setUp();
        if (this.editor == null) {
            this.editor = this.createEditor();
            this.editor.attach(this.getTimeline().getRegistry(), this);
        }
    }

    protected abstract ObjectEditor createEditor();

    @Override
    public void readFrom(DocumentReader input) throws InvalidDocumentException {
        // The document is read before the editor is made, and the null check keeps an editor
        // created earlier in setUp from being replaced.
        super.readFrom(input);
        if (this.editor == null) {
            this.editor = this.createEditor();
            this.editor.attach(this.getTimeline().getRegistry(), this);
        }
    }

    public abstract AbstractViewBase copy();

    public SettingsPage getTimeline() {
        throw new IllegalStateException();
    }

    public ObjectEditor getEditor() {
        return this.editor;
    }

    @Override
    public ModelObject copyModel() {
        return this.copy();
    }

    @Override
    public AbstractDescriptor getDescriptor() {
        return this.getTimeline();
    }

    @Override
    public Res copyResource() {
        return this.copy();
    }

    @Override
    public ItemFactory getFactory() {
        return this.getTimeline();
    }

    @Override
    public Object clone() {
        return this.copy();
    }
}

package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Reads and writes a clip's swing (its shuffle setting); the model object must be a NoteClip2.
 */
class SwingAdapter implements ValueAccessor {
    final ClipPropertiesBase accessor;

    SwingAdapter(final ClipPropertiesBase accessor) {
        this.accessor = accessor;
    }

    @Override
    public void setValue(final ModelObject modelObject,
                         final Object theValue) {
        final NoteClip2 noteClip2 = (NoteClip2) modelObject;
        noteClip2.setShuffle(theValue);
    }

    @Override
    public Object getValue(final ModelObject modelObject) {
        final NoteClip2 noteClip2 = (NoteClip2) modelObject;
        return noteClip2.getShuffle();
    }
}

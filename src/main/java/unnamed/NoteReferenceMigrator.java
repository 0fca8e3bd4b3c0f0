/*
 * Upgrades stored presets by removing note references whose target is reached only through
 * reference fields. upgradeReferences walks the target preset's note list. For each entry whose
 * object has the note class id, it checks the links from the root preset to that object's
 * reference. When all of those links go through the reference field, it drops the entry, and also
 * drops every entry in the clip container's second note list that points at the very same
 * reference. The constructor hands the superclass a fixed number and a class id array holding
 * 0x90.
 */
package unnamed;

import com.drarovan.base.serial.file.BadObjectReferenceException;
import com.drarovan.base.serial.file.IncorrectPropertyElementTypeException;
import com.drarovan.base.serial.file.MissingPropertyElementException;

import java.util.List;

public class NoteReferenceMigrator extends com.drarovan.base.serial.file.ReferenceUpgrader {

    private static final com.drarovan.base.serial.FieldId clipContainerId
        = new com.drarovan.base.serial.FieldId(0x15d);
    private static final com.drarovan.base.serial.FieldId noteListId
        = new com.drarovan.base.serial.FieldId(0x4ba);
    private static final com.drarovan.base.serial.FieldId noteRefId
        = new com.drarovan.base.serial.FieldId(0x2a3);
    private static final com.drarovan.base.serial.FieldId secondNoteListId
        = new com.drarovan.base.serial.FieldId(0x239);
    private static final com.drarovan.base.serial.FieldId secondNoteRefId
        = new com.drarovan.base.serial.FieldId(0x4cc);
    private static final com.drarovan.base.serial.ClassId noteTypeId
        = new com.drarovan.base.serial.ClassId(0x65);
    private static final com.drarovan.base.serial.FieldId referenceId
        = new com.drarovan.base.serial.FieldId(0xec);

    @Override
    @SuppressWarnings("unchecked")
    protected void upgradeReferences(AtomPreset rootPreset,
                                     AtomPreset targetPreset)
        throws BadObjectReferenceException, IncorrectPropertyElementTypeException,
               MissingPropertyElementException {
        final NoteList list = (NoteList) getListProperty(targetPreset,
                                                               noteListId,
                                                               NoteList.class,
                                                               false);
        // Without a note list there is nothing to migrate, and the preset is left untouched.
        if (list != null) {
            for (final AtomPreset notePreset : (List<AtomPreset>) getListElements(targetPreset,
                                                                   noteListId)) {
                final AtomPreset obj = getObjectProperty(notePreset,
                                                                noteRefId, false);
                if (obj.getClassId().equals(noteTypeId)) {
                    final AtomPreset ref
                        = getObjectProperty(obj, referenceId, false);
                    // Entries whose reference has a link through any other field are kept
                    // unchanged.
                    if (hasOnlyRefLinks(rootPreset, ref)) {
                        list.removeElement(notePreset);
                        final AtomPreset clipContainer
                            = getObjectProperty(targetPreset, clipContainerId,
                                                       false);
                        // The clip container is read from the target preset, and its second list
                        // is searched only when it is present.
                        final NoteList clipList = (NoteList) getListProperty(
                            clipContainer, secondNoteListId,
                            NoteList.class, false);
                        if (clipList != null) {
                            for (final AtomPreset clipRef : (List<AtomPreset>) getListElements(
                                clipContainer, secondNoteListId)) {
                                final AtomPreset clipObj
                                    = getObjectProperty(clipRef,
                                                                            secondNoteRefId, false);
                                if (clipObj.getClassId().equals(noteTypeId)) {
                                    final AtomPreset clipRefId
                                        = getObjectProperty(clipObj,
                                                                                     referenceId, false);
                                    // Compared by identity, so only entries holding the same
                                    // reference object are removed, not merely equal ones.
                                    if (ref == clipRefId) {
                                        clipList.removeElement(clipRef);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private boolean hasOnlyRefLinks(AtomPreset parent, AtomPreset node) {
        for (final Link link : linkResolver.findLinks(
            parent, node)) {
            if (link.getField()
                    .getId() != 0xec) {
                return false;
            }
        }
        return true;
    }


    public NoteReferenceMigrator() {
        super(1347637797896L,
                 new com.drarovan.base.serial.ClassId[]{new com.drarovan.base.serial.ClassId(0x90)});
    }
}

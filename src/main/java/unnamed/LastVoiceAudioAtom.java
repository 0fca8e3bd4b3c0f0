/*
 * Singleton type descriptor for LastVoiceAudioAtomNode objects, named last_voice_audio_atom, with
 * AtomType.BASE_TYPE as its super type and the category voice_logic. It adds no fields, so its
 * field hooks only call the base class.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public class LastVoiceAudioAtom extends AtomType {
   public static final LastVoiceAudioAtom INSTANCE = new LastVoiceAudioAtom();


   private LastVoiceAudioAtom() {
      super("last_voice_audio_atom", 0x81d);
   }

   @Override
   public void initSuperTypes() {
      this.setSuperType(AtomType.BASE_TYPE);
   }

   @Override
   protected void collectFields(List nodes) {
      super.collectFields(nodes);
   }

   @Override
   public void initFields() {
      super.initFields();
   }

   @Override
   public Class getObjectClass() {
      return LastVoiceAudioAtomNode.class;
   }

   protected LastVoiceAudioAtomNode newObject() {
      return new LastVoiceAudioAtomNode();
   }

   @Override
   public boolean isInstantiable() {
      return true;
   }

   public LastVoiceAudioAtomNode createObject() {
      return LastVoiceAudioAtomNode.create();
   }

   @Override
   public boolean isAbstract() {
      return false;
   }

   @Override
   public String getCategory() {
      return "voice_logic";
   }

   @Override
   public ModelObject createDefault() {
      // Default objects come from LastVoiceAudioAtomNode.create(), rather than from the bare
      // constructor that instantiate uses.
      return this.createObject();
   }

   @Override
   protected ModelObject instantiate() {
      return this.newObject();
   }

}

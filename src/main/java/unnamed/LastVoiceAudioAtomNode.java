package unnamed;

/**
 * A last-voice audio atom, as {@link LastVoiceAudioAtom} describes it. It has no members of its
 * own.
 */
public class LastVoiceAudioAtomNode extends AudioNode {
   /**
    * A new atom with every member at its default.
    */
   public static LastVoiceAudioAtomNode create() {
      return new LastVoiceAudioAtomNode();
   }
}

package unnamed;

import com.drarovan.ramona.core.Res;

/**
 * The project's transport as the extension API sees it: its tempo, time signature, groove and
 * crossfade settings.
 */
public interface TransportNode extends Res {
  Res getTempoAtom();

  TimeSignatureParameter2 getSignatureParameter();

  GrooveNode getGrooveNode();

  Res getCrossfadeAtom();

  /**
   * The transport's groove: whether it is on, its shuffle amount, and its accent amount and phase.
   */
  interface GrooveNode {
    Res getEnabledAtom();

    Res getShuffleAtom();

    Res getAccentAtom();

    Res getAccentPhaseAtom();
  }
}

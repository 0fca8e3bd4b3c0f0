package unnamed;

import com.drarovan.flt.document.core.iface.clipboard.PasteOption;

/**
 * What a paste did, as a bit of the paste's flags mask beside the bits of the paste options
 * ({@link PasteOption}): REPLACED when the pasted content replaced what was at the target. The
 * bits follow the options' bits, in the order of the constants.
 */
public enum PasteResultFlag {
  REPLACED;

  /** The flag's bit of a paste's flags mask. */
  public int flag() {
    return 1 << (PasteOption.values().length + ordinal());
  }

  /** The flag's bit when it holds, else 0. */
  public int flagIf(final boolean set) {
    return set ? flag() : 0;
  }
}

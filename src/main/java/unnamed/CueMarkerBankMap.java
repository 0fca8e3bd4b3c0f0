package unnamed;

import java.util.HashMap;

/**
 * The cue marker banks of an arranger, keyed by their size, so that asking twice for a bank of
 * the same size gives the same bank.
 */
public class CueMarkerBankMap extends HashMap<Integer, Object> {
}

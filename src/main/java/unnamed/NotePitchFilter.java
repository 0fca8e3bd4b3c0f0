package unnamed;

import com.drarovan.ramona.core.NamedBinding;

/**
 * Which note pitches a track's note editor shows (the option of the track display setting
 * "note_pitch_filter").
 */
public interface NotePitchFilter extends NamedBinding {
}

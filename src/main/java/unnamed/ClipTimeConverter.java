/*
 * Holds an importer, factory, project and preface from its constructor, plus public rate, clip and
 * offset fields. toSeconds turns an offset counted in rate units into a value scaled by the
 * owner's tempo setting.
 */
package unnamed;

import com.drarovan.extension.api.project.Factory;
import com.drarovan.extension.api.project.Project;
import com.drarovan.extension.api.project.timeline.AudioClip;

import tv.amwa.maj.model.Preface;
import tv.amwa.maj.record.Rational;

class ClipTimeConverter
{
  final Factory factory;
  private final Project project;
  final Preface preface;
  public Rational rate;
  public AudioClip clip;
  public long offset;

  public ClipTimeConverter(final AafImporter aafImporter, final Factory factory2, final Project project2, final Preface preface2)
  {
    owner = aafImporter;
    factory = factory2;
    project = project2;
    preface = preface2;
  }

  public double toSeconds( final long offset2 )
  {
    final double tempo = owner.tempoSetting.getValue();
    // rate must be set before this call. Trace: rate 48000/1, offset 96000 and tempo 120 give beat
    // 2.0, and 2.0 * (120 / 60) returns 4.0.
    final double beat = (double) offset2 * rate.getDenominator() / rate.getNumerator();
    return beat * (tempo/60.0);
  }

  final AafImporter owner;

}

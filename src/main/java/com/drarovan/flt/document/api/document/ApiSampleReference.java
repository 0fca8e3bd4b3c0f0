/*
 * Exposes a sample held by a ValueCurve as a read-only reference, reporting its local file,
 * duration in seconds, sample rate and channel count straight from the target.
 */
package com.drarovan.flt.document.api.document;

import com.drarovan.extension.api.project.file.SampleReference;

import java.io.File;

import unnamed.ValueCurve;

public class ApiSampleReference extends ApiObject implements SampleReference
{
  public ApiSampleReference(final ValueCurve target)
  {
    super(target);
  }

  @Override
  public File getLocalFile()
  {
    return ((ValueCurve) getTarget()).getFile();
  }

  @Override
  public double getDurationInSeconds()
  {
    return ((ValueCurve) getTarget()).getDuration();
  }

  @Override
  public int getSampleRate()
  {
    return ((ValueCurve) getTarget()).getSampleRate();
  }

  @Override
  public int getChannelCount()
  {
    return ((ValueCurve) getTarget()).getChannelCount();
  }
}

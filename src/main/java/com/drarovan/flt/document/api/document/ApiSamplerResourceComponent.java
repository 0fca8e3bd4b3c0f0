/*
 * Exposes a sample-loading device as a sampler resource component. It loads one sample from a
 * reference or sets up a new multisample model. Each load runs inside modify(), and the resulting
 * resource is wrapped only after the modification is done.
 */
package com.drarovan.flt.document.api.document;

import com.drarovan.extension.api.project.component.Multisample;
import com.drarovan.extension.api.project.component.SamplerResourceComponent;
import com.drarovan.extension.api.project.component.SingleSampleResource;
import com.drarovan.extension.api.project.file.SampleReference;

import unnamed.Model;
import unnamed.SampleLoaderDevice;
import unnamed.ValueCurve;

public class ApiSamplerResourceComponent extends ApiComponent implements SamplerResourceComponent
{
  public ApiSamplerResourceComponent(final SampleLoaderDevice target)
  {
    super(target);
  }

  @Override
  public SingleSampleResource loadSample(final SampleReference asset, final boolean preserveProperties)
  {
    modify(() -> {
      // The asset must be an ApiSampleReference whose target is a ValueCurve.
      final ApiSampleReference sampleReference = (ApiSampleReference) asset;
      ((SampleLoaderDevice) getTarget()).loadSample((ValueCurve) sampleReference.getTarget(), preserveProperties);
    });
    // Reads the device's single resource only after the load has finished, so the wrapper sees the
    // newly loaded sample.
    return wrap(((SampleLoaderDevice) getTarget()).getSingleResource(), ApiSingleSampleResource.class);
  }

  @Override
  public Multisample createMultisample()
  {
    // The model is created outside modify() so that the same instance can be loaded into the
    // device and then wrapped.
    final Model newModel = Model.create();
    modify(() -> ((SampleLoaderDevice) getTarget()).loadMultisample(newModel));
    return wrap(newModel, ApiMultisampleResource.class);
  }
}

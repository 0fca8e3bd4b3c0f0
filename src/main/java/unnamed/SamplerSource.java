/*
 * An empty marker type; SamplerSourceNode holds one as the sampler whose value it feeds.
 */
package unnamed;

public interface SamplerSource {
}

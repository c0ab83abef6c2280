/*
 * Marker for a pipe's reading end; ChannelSource implements it.
 */
package pipe;

public interface PipeSource {
}

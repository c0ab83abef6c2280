/*
 * Marker for a pipe's writing end; ChannelTarget implements it.
 */
package pipe;

public interface PipeTarget {
}

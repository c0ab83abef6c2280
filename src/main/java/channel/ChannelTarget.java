package channel;

import java.io.OutputStream;

import pipe.PipeTarget;

/**
 * The writing end of a channel; -1 for timeout means none.
 */
public final class ChannelTarget implements PipeTarget {
    public final Channel channel;
    public final OutputStream output;
    public final long timeout;

    public ChannelTarget(Channel channel, OutputStream output, long timeout) {
        this.channel = channel;
        this.output = output;
        this.timeout = timeout;
    }
}

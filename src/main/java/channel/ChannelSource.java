/*
 * Pairs a channel with the input stream read from it, as the source end of a pipe.
 */
package channel;

import java.io.InputStream;

import pipe.PipeSource;

/**
 * The reading end of a channel.
 */
public final class ChannelSource implements PipeSource {
    public final Channel channel;
    public final InputStream input;

    public ChannelSource(Channel channel, InputStream input) {
        this.channel = channel;
        this.input = input;
    }
}

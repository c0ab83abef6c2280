/*
 * Wraps one socket in a Channel, whose Connection owns a Streams object that hands out the
 * socket's input and output streams on demand. Nothing is opened or read at construction. Each
 * stream call asks the socket, and any IOException it raises comes back as UncheckedIOException.
 */
package channel;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.Socket;

/**
 * A channel over one socket connection.
 */
public final class Channel {
    public final Connection connection;

    public Channel(Socket socket) {
        this.connection = new Connection(socket);
    }

    public static final class Connection {
        private final Streams streams;

        Connection(Socket socket) {
            this.streams = new Streams(socket);
        }

        public Streams streams() {
            return streams;
        }
    }

    /**
     * The java.io streams of the connection's socket.
     */
    public static final class Streams {
        private final Socket socket;

        Streams(Socket socket) {
            this.socket = socket;
        }

        /**
         * The socket must be connected and not closed, or getInputStream throws, and that
         * exception is rethrown unchecked.
         */
        public InputStream input() {
            try {
                return socket.getInputStream();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        public OutputStream output() {
            try {
                return socket.getOutputStream();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}

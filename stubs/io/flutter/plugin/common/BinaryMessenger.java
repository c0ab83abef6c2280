// Stand-in for the Flutter engine's plug-in API: the messenger that the host hands in.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface BinaryMessenger {
    void send(String channel, ByteBuffer message);
}

// Stand-in for the Flutter engine's plug-in API: a named channel over a BinaryMessenger.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class MethodChannel {
    private final BinaryMessenger messenger;
    private final String name;
    private MethodCallHandler handler;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /**
     * Sends the method name as UTF-8 under this channel's name. The arguments are not encoded.
     */
    public void invokeMethod(String method, Object arguments) {
        messenger.send(name, ByteBuffer.wrap(method.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * Keeps the handler; null clears it.
     */
    public void setMethodCallHandler(MethodCallHandler handler) {
        this.handler = handler;
    }

    public interface MethodCallHandler {
    }
}

// Stand-in for the Flutter engine's io.flutter.plugin.common.BinaryMessenger. No Dart VM runs in
// this build: messages pass in-process as Java objects (a MethodCall one way, a reply envelope
// back), not as encoded bytes. The engine's messenger is DartExecutor.
package io.flutter.plugin.common;

public interface BinaryMessenger {

    /** Receives the answer to a message; null means nobody handled it. */
    interface BinaryReply {
        void reply(Object reply);
    }

    /** Platform-side receiver of the messages Dart sends on one channel. */
    interface BinaryMessageHandler {
        void onMessage(Object message, BinaryReply reply);
    }

    /** Sends a message from the platform side to the Dart side of a channel. */
    void send(String channel, Object message, BinaryReply callback);

    /** Sets the platform-side handler of a channel; null removes it. */
    void setMessageHandler(String channel, BinaryMessageHandler handler);
}

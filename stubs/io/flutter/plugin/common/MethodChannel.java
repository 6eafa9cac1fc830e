// Stand-in for Flutter's io.flutter.plugin.common.MethodChannel. Calls travel in-process through a
// BinaryMessenger (the engine's DartExecutor): a MethodCall goes one way, and the answer comes back
// as an envelope shaped like the standard codec's: [result] for success, [code, message, details]
// for an error, null for "not implemented".
package io.flutter.plugin.common;

import android.util.Log;

import java.util.Arrays;
import java.util.List;

public class MethodChannel {

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }

    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /** Calls from Dart on this channel go to handler; null stops taking them. */
    public void setMethodCallHandler(final MethodCallHandler handler) {
        if (handler == null) {
            messenger.setMessageHandler(name, null);
            return;
        }
        messenger.setMessageHandler(name, (message, reply) -> {
            MethodCall call = (MethodCall) message;
            try {
                handler.onMethodCall(call, new Result() {
                    @Override
                    public void success(Object result) {
                        reply.reply(Arrays.asList(result));
                    }

                    @Override
                    public void error(String errorCode, String errorMessage, Object errorDetails) {
                        reply.reply(Arrays.asList(errorCode, errorMessage, errorDetails));
                    }

                    @Override
                    public void notImplemented() {
                        reply.reply(null);
                    }
                });
            } catch (RuntimeException e) {
                // As the engine does: a throwing handler answers with an error.
                Log.e("MethodChannel#" + name, "Failed to handle method call", e);
                reply.reply(Arrays.asList("error", e.getMessage(), Log.getStackTraceString(e)));
            }
        });
    }

    public void invokeMethod(String method, Object arguments) {
        invokeMethod(method, arguments, null);
    }

    /** Calls a method on the Dart side of this channel. */
    public void invokeMethod(String method, Object arguments, final Result callback) {
        messenger.send(name, new MethodCall(method, arguments),
                callback == null ? null : reply -> deliverReply(reply, callback));
    }

    /** Hands a reply envelope (see the file comment) to a Result. */
    public static void deliverReply(Object reply, Result result) {
        if (reply == null) {
            result.notImplemented();
            return;
        }
        List<?> envelope = (List<?>) reply;
        if (envelope.size() == 1) {
            result.success(envelope.get(0));
        } else {
            result.error((String) envelope.get(0), (String) envelope.get(1), envelope.get(2));
        }
    }
}

/*
 * Collects static helpers for the element format plus several unrelated utilities. readElement
 * parses what Element.writeWithHeader produces: a tag, a length of seven bits per byte, then a
 * slice of that many bytes. It builds an EndMarker, RawBytes, ShortGroup or SizedGroup, recursing
 * into group bodies until they run out. The other methods join messages, build placeholder lists,
 * sum bytes, unwrap coroutine failures and tag views.
 */
package app.protocol;

import kotlin.ResultKt;
import kotlin.Unit;

import buffers.ProtoBufferUtil;

import android.view.View;

import continuations.Continuation;

import jsonmodel.JsonValue;

import jsonlookup.JsonDefaults;
import jsonlookup.JsonLookup;

import strings.MessageFormatter;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.h0_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import viewtags.TagValue;

public final class ProtoCodec implements JsonLookup {
    public ProtoCodec() {
    }

    public static h0_2 createHandler() {
        return new h0_2(null);
    }

    /**
     * Puts the message of the throwable and of each cause on its own line; a null message appears
     * as the text null.
     */
    public static final String messageChain(Throwable throwable) {
        StringBuilder sb = new StringBuilder();
        sb.append(throwable.getMessage());
        for (Throwable cause = throwable.getCause(); cause != null; cause = cause.getCause()) {
            sb.append('\n');
            sb.append(cause.getMessage());
        }
        String message = sb.toString();
        Intrinsics.checkNotNullExpressionValue(message, "result.toString()");
        return message;
    }

    /**
     * Writes count question marks separated by commas, for example count 3 gives ?,?,? and a count
     * of 0 or less writes nothing.
     */
    public static final void appendPlaceholders(StringBuilder sb, int count) {
        for (int index = 0; index < count; index++) {
            sb.append("?");
            if (index < count - 1) {
                sb.append(",");
            }
        }
    }

    public static Element readElement(ByteBuffer byteBuffer) {
        // Fewer than two bytes left means no further element, and the null returned here is what
        // stops the child loops below.
        if (byteBuffer.remaining() < 2) {
            return null;
        }
        int tag = byteBuffer.get() & 255;
        // The length takes up to four bytes of seven bits each; a set high bit means another byte follows.
        int length = 0;
        for (int index = 0; index < 4; index++) {
            byte b = byteBuffer.get();
            // For example, header bytes 0x81 0x05 give (1 << 7) | 5 = 133. The writer always emits
            // four length bytes, so 133 arrives as 0x80 0x80 0x81 0x05 and is read back the same
            // way.
            length = (length << 7) | (b & 127);
            if ((b & 255) >> 7 == 0) {
                break;
            }
        }
        // Children are parsed from body rather than the outer buffer, so each group's loop ends
        // when its own body runs out.
        ByteBuffer body = ProtoBufferUtil.readSlice(byteBuffer, length);
        if (tag != 3) {
            if (tag != 4) {
                if (tag != 5) {
                    if (tag == 6) {
                        if (2 != (body.get() & 255)) {
                            throw new IllegalStateException();
                        }
                        return new EndMarker();
                    }
                    throw new RuntimeException(MessageFormatter.concat(tag, "unknown tag "));
                }
                ByteBuffer duplicate = body.duplicate();
                ((Buffer) body).position(body.limit());
                return new RawBytes(duplicate);
            }
            int type = body.get() & 255;
            body.get();
            // The code spans three bytes, a high byte then a short; for example 0x01 0x00 0x02
            // gives 65538.
            int code = ((body.get() & 255) << 16) | (body.getShort() & 65535);
            int start = body.getInt();
            int end = body.getInt();
            ArrayList children = new ArrayList();
            Element child;
            do {
                child = readElement(body);
                if (child != null) {
                    children.add(child);
                }
            } while (child != null);
            return new SizedGroup(type, code, start, end, children);
        }
        // A ShortGroup body holds a two-byte flags value and one skipped byte, then its children.
        // Flags keeps the short's sign when widened to int.
        short flags = body.getShort();
        body.get();
        ArrayList children = new ArrayList();
        Element child;
        do {
            child = readElement(body);
            if (child != null) {
                children.add(child);
            }
        } while (child != null);
        return new ShortGroup(flags, children);
    }

    public static final Object unwrapFailure(Object obj) {
        return obj instanceof CompletedExceptionally ? ResultKt.createFailure(((CompletedExceptionally) obj).cause) : obj;
    }

    public static final void setTagData(View view, TagValue tagValue) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setTag(2131362725, tagValue);
    }

    public static void runWithCompletion(Function2 block, Object receiver, Continuation continuation) {
        // If starting the block throws, the continuation is resumed with the failure and the
        // exception is still rethrown to the caller.
        try {
            kotlinx.coroutines.internal.e_2.a(com.google.android.play.core.appupdate.d_2.g(com.google.android.play.core.appupdate.d_2.c(block, receiver, continuation)), Unit.INSTANCE, null);
        } catch (Throwable throwable) {
            continuation.resumeWith(ResultKt.createFailure(throwable));
            throw throwable;
        }
    }

    public static final int sumBytes(byte[] bytes) {
        int sum = 0;
        for (int index = 0; index < bytes.length; index++) {
            // Java bytes are signed, so values 0x80 to 0xFF add -128 to -1 and the sum can be
            // negative.
            sum += bytes[index];
        }
        return sum;
    }

    // Sums the sixteen bytes starting at the given offset.
    public static int sumBlock16(int offset, byte[] bytes) {
        int sum = 0;
        for (int index = offset; index < offset + 16; index++) {
            sum += bytes[index];
        }
        return sum;
    }

    @Override // jsonlookup.JsonLookup
    public JsonValue get(String key) {
        return null;
    }

    @Override // jsonlookup.JsonLookup
    public JsonValue fromJson(String key, JSONObject json) {
        return JsonDefaults.fromJson(this, key, json);
    }
}

/*
 * Gathers validators, a JSON parser and small static helpers in one class. The kind field, fixed
 * at construction, chooses the rule that b and isValid apply. b accepts a single value by kind:
 * strings must be non-empty, Long values must be zero or more, and kind 17 needs a Double from 0.0
 * to 1.0. isValid accepts a list only when it has at least one element, and a reads one JSON
 * object into a K_2. The static helpers add subscriptions to a SubscriptionHost, later close and
 * clear them, and wrap colour, string and JSON calls.
 */
package app.evsanix.binding;

import P5.m_2;

import X4.d_2;

import android.graphics.Color;
import android.os.Bundle;
import android.util.JsonReader;

import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.h.ac;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.google.android.gms.internal.play_billing.u_2;
import com.yandex.mobile.ads.impl.i71;
import com.yandex.mobile.ads.impl.wf;

import e4.K_2;
import e4.W;

import g6.R2_2;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import m7.k_2;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PropertyValidator implements m_2, g_2.a_2, wf.a_2, f4.a_2.a_3, P5.g_2 {

    /**
     * Read on every call to b and isValid; a kind with no case of its own falls to the default
     * branch of each.
     */
    public final int kind;

    public PropertyValidator(int kind) {
        this.kind = kind;
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static void addSubscription(SubscriptionHost subscriptionHost, d_2 subscription) {
        k_2.f(subscription, "subscription");
        // The d_2.w1 instance, compared by reference, is never added to the host's list.
        if (subscription != d_2.w1) {
            subscriptionHost.getSubscriptions().add(subscription);
        }
    }

    public static void putRgbColor(int red, int green, int blue, HashMap map, String key) {
        // Color.rgb packs full alpha with the three channels, so 255, 0, 0 stores 0xFFFF0000 under
        // key as a boxed Integer.
        map.put(key, Color.rgb(red, green, blue));
    }

    public static void disposeSubscriptions(SubscriptionHost host) {
        // Closes in list order and clears only after every close succeeds. If one close throws,
        // the throwable is rethrown as is, later subscriptions stay open and the list keeps all of
        // them.
        try {
            for (d_2 subscription : host.getSubscriptions()) {
                subscription.close();
            }
            host.getSubscriptions().clear();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static String appendBoth(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static int sizeWithExtra(int value, int extra, int offset) {
        return u_2.g(value) + extra + offset;
    }

    public static JSONArray optJsonArray(String key, JSONObject jsonObject) {
        JSONArray jsonArray = new JSONArray();
        return JsonUtils.getJSONArray(jsonObject, key, jsonArray);
    }

    @Override
    public g_2 fromBundle_2(Bundle bundle) {
        return ac.b(bundle);
    }

    /**
     * The value's type must fit the kind, or a ClassCastException follows. Kinds 1, 9, 10, 16, 19,
     * 22, 23 and 25 cast to String, 17 casts to Double and all others cast to Long.
     */
    @Override
    public boolean b(Object obj) {
        switch (this.kind) {
            case 1:
                // isEmpty is false exactly when the length is at least 1, so kind 1 applies the
                // same rule as the other String kinds.
                return !((String) obj).isEmpty();
            case 9: {
                String str = (String) obj;
                k_2.f(str, "it");
                return (str.length() >= 1);
            }
            case 10: {
                String str = (String) obj;
                k_2.f(str, "it");
                return (str.length() >= 1);
            }
            case 12:
                return ((Long) obj).longValue() >= 0;
            case 16: {
                String str = (String) obj;
                k_2.f(str, "it");
                return (str.length() >= 1);
            }
            case 17: {
                double doubleValue = ((Double) obj).doubleValue();
                // Both ends are inclusive: 0.0 and 1.0 pass and 1.01 fails. NaN fails because
                // every comparison with it is false.
                if (doubleValue >= 0.0d && doubleValue <= 1.0d) {
                    return true;
                }
                return false;
            }
            case 19: {
                String str = (String) obj;
                k_2.f(str, "it");
                return (str.length() >= 1);
            }
            case 20:
                return ((Long) obj).longValue() >= 0;
            case 21:
                return ((Long) obj).longValue() >= 0;
            case 22: {
                String str = (String) obj;
                k_2.f(str, "it");
                return (str.length() >= 1);
            }
            case 23: {
                String str = (String) obj;
                k_2.f(str, "it");
                return (str.length() >= 1);
            }
            case 24:
                return ((Long) obj).longValue() >= 0;
            case 25: {
                String str = (String) obj;
                k_2.f(str, "it");
                return (str.length() >= 1);
            }
            default:
                // The default also covers kinds such as 11 or 13 that isValid handles, so calling
                // b with those kinds needs a Long.
                return ((Long) obj).longValue() >= 0;
        }
    }

    @Override
    public final boolean isValid(List list) {
        switch (this.kind) {
            case 11:
                k_2.f(list, "it");
                return (list.size() >= 1);
            case 13:
                k_2.f(list, "it");
                return (list.size() >= 1);
            case 14:
                k_2.f(list, "it");
                return (list.size() >= 1);
            case 15:
                k_2.f(list, "it");
                return (list.size() >= 1);
            case 18:
                k_2.f(list, "it");
                return (list.size() >= 1);
            case 26:
                k_2.f(list, "it");
                return (list.size() >= 1);
            case 28:
                k_2.f(list, "it");
                return (list.size() >= 1);
            default:
                k_2.f(list, "it");
                return (list.size() >= 1);
        }
    }

    @Override
    public Object a(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        String name = null;
        Integer importance = null;
        W frames = null;
        while (jsonReader.hasNext()) {
            String key = jsonReader.nextName();
            switch (key) {
                case "frames":
                    frames = f4.a_2.c(jsonReader, new J5.m_2(8));
                    continue;
                case "name":
                    name = jsonReader.nextString();
                    if (name == null) {
                        throw new NullPointerException("Null name");
                    }
                    continue;
                case "importance":
                    // Boxed into an Integer so that null still marks the key as absent after the
                    // loop.
                    importance = jsonReader.nextInt();
                    continue;
                default:
                    jsonReader.skipValue();
                    continue;
            }
        }
        jsonReader.endObject();
        String missing;
        if (name == null) {
            missing = " name";
        } else {
            missing = "";
        }
        if (importance == null) {
            missing = missing.concat(" importance");
        }
        if (frames == null) {
            missing = R2_2.a(missing, " frames");
        }
        // All absent properties are reported in one message; with only importance missing it reads
        // Missing required properties: importance.
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        // importance cannot be null here because the check above throws otherwise, so the unboxing
        // cannot fail.
        return new K_2(name, importance.intValue(), frames);
    }

    @Override
    public wf fromBundle(Bundle bundle) {
        return i71.b(bundle);
    }

}

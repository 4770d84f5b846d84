package androidx.appcompat.widget;

import android.content.Context;
import android.util.ArrayMap;

import java.util.Map;

/**
 * Stand-in for a tracking SDK's event: e its category, f its log tag, g its event id, appId set
 * by f(String), params the key/value pairs given by a() and g(Map).
 */
public class b0_2 {
    public final Context context;
    public Object e;
    public Object f;
    public Object g;
    public String appId;
    public final ArrayMap<String, String> params = new ArrayMap<>();

    public b0_2(Context context) {
        this.context = context;
    }

    public void f(String appId) {
        this.appId = appId;
    }

    public void a(String key, String value) {
        params.put(key, value);
    }

    public void g(Map<String, String> values) {
        params.putAll(values);
    }
}

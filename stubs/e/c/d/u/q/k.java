// Stand-in for Firebase Remote Config (not served here), under the shrunk name the code calls:
// a set of config values.
package e.c.d.u.q;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class k {
    /** The fetch time given to in-app defaults. */
    public static final Date a = new Date(0L);

    public final JSONObject configs;

    public k(JSONObject configs, Date fetchTime, JSONArray experiments, JSONObject personalization) throws JSONException {
        this.configs = new JSONObject(configs.toString());
    }
}

// Stand-in for the premium helper's configuration (B6.b_2): parameter values by key, with the rate dialog style.
package B6;

import java.util.HashMap;

public final class b_2 {
    /** The rate dialog's look. */
    public enum e_2 { STARS, SMILES }

    public static final String n0 = "rate_us_type";

    public final HashMap<String, Object> values = new HashMap<>();

    public b_2() {
        values.put(n0, e_2.STARS);
    }

    public Object f(String key) {
        return values.get(key);
    }
}

// Stand-in for the premium helper's static entry points (H0.N_2): the instance and the purchase check.
package H0;

import z6.m_2;

public final class N_2 {
    public static m_2 j() {
        return m_2.a_2.a();
    }

    /** Whether the user has premium: unpaid unless a test sets it. */
    public static boolean k() {
        return j().hasActivePurchase;
    }
}

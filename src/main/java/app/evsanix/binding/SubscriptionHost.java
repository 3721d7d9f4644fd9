/*
 * Exposes a subscription list that PropertyValidator's static helpers add to and close.
 */
package app.evsanix.binding;

import X4.d_2;

import java.util.List;

import q5.b0_2;

public interface SubscriptionHost extends b0_2 {
    List<d_2> getSubscriptions();

    void addSubscription(d_2 subscription);

    void clearSubscriptions();
}

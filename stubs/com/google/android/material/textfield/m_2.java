// Stand-in: the shrunken name of a material text field end-icon delegate (served material); u is the action its end-icon click runs. Nothing in the app creates one.
package com.google.android.material.textfield;

public interface m_2 {
    void u();
}

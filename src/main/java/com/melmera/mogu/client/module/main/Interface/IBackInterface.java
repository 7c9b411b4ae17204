/*
 * Contract for handing an implementer the fragment that a caller treats as currently selected.
 */
package com.melmera.mogu.client.module.main.Interface;

import androidx.fragment.app.Fragment;

public interface IBackInterface {
    void setSelectedFragment(Fragment selectedFragment);
}

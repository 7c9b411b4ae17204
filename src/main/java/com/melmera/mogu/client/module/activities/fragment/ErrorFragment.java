/*
 * Placeholder fragment with a public no-argument constructor and no added behaviour.
 */
package com.melmera.mogu.client.module.activities.fragment;

import androidx.fragment.app.Fragment;

public class ErrorFragment extends Fragment {


    public ErrorFragment() {

    }
}

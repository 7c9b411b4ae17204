/*
 * Hosts a single fragment chosen at run time. newIntent packs the fragment's class name and an
 * optional argument bundle into the intent. onCreate builds a bare FrameLayout as the screen,
 * creates the fragment from that name and places it in the container.
 */
package com.melmera.mogu.basic.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.melmera.mogu.basic.R;

/**
 * Shows one fragment full screen: the fragment class named in the intent, with the intent's bundle
 * as its arguments (BaseViewModel.startContainerActivity).
 */
public class ContainerActivity extends AppCompatActivity {

    private static final String FRAGMENT = "fragment";
    private static final String BUNDLE = "bundle";

    /**
     * canonicalName must be a class name the fragment factory can load. A null bundle is left out
     * of the intent, so the fragment then gets null arguments.
     */
    public static Intent newIntent(Context context, String canonicalName, Bundle bundle) {
        Intent intent = new Intent(context, ContainerActivity.class);
        intent.putExtra(FRAGMENT, canonicalName);
        if (bundle != null) {
            intent.putExtra(BUNDLE, bundle);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.basic_container);
        setContentView(container);
        // After re-creation the fragment manager restores the fragment itself, so adding it again
        // here would stack a second copy.
        if (savedInstanceState == null) {
            String fragmentName = getIntent().getStringExtra(FRAGMENT);
            Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), fragmentName);
            fragment.setArguments(getIntent().getBundleExtra(BUNDLE));
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.basic_container, fragment)
                    .commitNow();
        }
    }
}

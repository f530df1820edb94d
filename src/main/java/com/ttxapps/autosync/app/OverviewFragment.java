/*
 * Inflates the overview layout and wraps it in a ViewBindingHolder of kind 1, with the status view
 * first and the root as the third view. The binding is dropped when the view is destroyed, so it
 * is null outside the view's lifetime.
 */
package com.ttxapps.autosync.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.auth.ViewBindingHolder;

import com.ttxapps.onesyncv2.R;

/** The overview page: the sync state in a scroll view (the binding's third view). */
public class OverviewFragment extends Fragment {
    public ViewBindingHolder binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.overview_fragment, container, false);
        binding = new ViewBindingHolder(root, root.findViewById(R.id.overviewStatus), null, root, null, 1);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the reference so the destroyed view hierarchy is not kept by the fragment.
        binding = null;
    }
}

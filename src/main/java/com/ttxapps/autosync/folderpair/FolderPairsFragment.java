package com.ttxapps.autosync.folderpair;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.FolderListBinding;

/** The folders page: the list of folder pairs. */
public class FolderPairsFragment extends Fragment {
    public FolderListBinding listBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        listBinding = new FolderListBinding(list);
        return list;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        listBinding = null;
    }
}

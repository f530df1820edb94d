package com.ttxapps.autosync.sync;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.auth.AppContext;

/** The saved folder pairs: a JSON list in the app's preferences, read anew each time. */
public final class SyncPairStore {
    private static final Gson GSON = new Gson();

    public static synchronized List<SyncPair> getAll() {
        // Parsed anew on each call, so changes to the returned pairs stay unsaved until saveAll;
        // no saved key gives an empty list.
        return GSON.fromJson(prefs().getString("pairs", "[]"), new TypeToken<List<SyncPair>>() { }.getType());
    }

    /**
     * Holds the class lock across the read and the write, so a concurrent add or save cannot slip
     * in between and be lost.
     */
    public static synchronized void addAll(List<SyncPair> pairs) {
        List<SyncPair> all = new ArrayList<>(getAll());
        all.addAll(pairs);
        saveAll(all);
    }

    /** The pair in the JSON text; null for null. */
    public static SyncPair parse(String json) {
        // Touches no preferences, so it needs no lock.
        return GSON.fromJson(json, SyncPair.class);
    }

    public static synchronized void saveAll(List<SyncPair> pairs) {
        // commit writes before returning, unlike apply.
        prefs().edit().putString("pairs", GSON.toJson(pairs)).commit();
    }

    private static SharedPreferences prefs() {
        return AppContext.appContext.getSharedPreferences("sync_pairs", Context.MODE_PRIVATE);
    }
}

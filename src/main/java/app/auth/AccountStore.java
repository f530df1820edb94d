/*
 * Loads the saved accounts once from the "accounts" preference, a JSON array of objects with a
 * class name and a data object, and caches the list. Each account is rebuilt from its class name
 * with a Gson that reads and writes only fields marked Persisted. save writes the whole cached
 * list back. Both methods lock the store, and save goes through getAccounts, so saving before any
 * read loads the list first.
 */
package app.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

/** The saved accounts: JSON in the app's preferences, each with its class and Persisted fields. */
public final class AccountStore {
    private static final Gson GSON = JsonField.Json.GSON.newBuilder().setExclusionStrategies(new ExclusionStrategy() {
        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            // A field without the Persisted annotation is skipped both when reading and when
            // writing.
            return f.getAnnotation(Persisted.class) == null;
        }

        @Override
        public boolean shouldSkipClass(Class<?> c) {
            return false;
        }
    }).create();

    private ArrayList accounts;

    /** The accounts, read on first use. */
    public synchronized ArrayList getAccounts() {
        if (accounts == null) {
            accounts = new ArrayList();
            for (JsonElement e : JsonParser.parseString(prefs().getString("accounts", "[]")).getAsJsonArray()) {
                try {
                    accounts.add(JsonField.Json.read(GSON, e.getAsJsonObject().getAsJsonObject("data"),
                            Class.forName(e.getAsJsonObject().get("class").getAsString())));
                } catch (ClassNotFoundException ex) {
                    // The account is dropped from the list, so the next save removes it from
                    // storage.
                    AppLog.error("Unknown account type", ex);
                }
            }
        }
        return accounts;
    }

    public synchronized void save() {
        JsonArray list = new JsonArray();
        for (Object account : getAccounts()) {
            JsonObject o = new JsonObject();
            o.addProperty("class", account.getClass().getName());
            o.add("data", GSON.toJsonTree(account));
            list.add(o);
        }
        // commit writes synchronously, so the preference holds the new list when save returns.
        prefs().edit().putString("accounts", list.toString()).commit();
    }

    private static SharedPreferences prefs() {
        return AppContext.appContext.getSharedPreferences("accounts", Context.MODE_PRIVATE);
    }
}

/*
 * Keeps the signed-in user's profile in the plain preferences file "OraLingUser". The access token
 * goes in a separate encrypted store, with a plain fallback file if that store cannot be opened.
 * Login, logout and avatar changes write preferences and then bump refreshCounter. Login and
 * logout also republish the login id into displayNameState, so anything watching either flow sees
 * the change. Reading the token first migrates any copy left in plain preferences. This means
 * keyAccessToken is always read from securePrefs but removed from both stores.
 */
package app.device;

import app.startup2.AppComponent;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.flow2.E_2;
import app.flow2.S_2;
import app.flow2.z_2;

import outline.Outlines;

public final class UserManager implements AppComponent {
    public static UserManager instance;
    public final Context appContext;
    public final z_2 displayNameFlow;
    public final S_2 displayNameState;
    public final String keyAccessToken;
    public final String keyAvatar;
    public final String keyAvatarUrl;
    public final String keyLoggedIn;
    public final String keyMembershipLevel;
    public final String keyPhone;
    public final String keyUserId;
    public final String keyUsername;
    public final SharedPreferences plainPrefs;
    public final S_2 refreshCounter;
    public final z_2 refreshCounterFlow;
    public final SharedPreferences securePrefs;

    public UserManager(Context context) {
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("OraLingUser", 0);
        this.plainPrefs = sharedPreferences;
        SharedPreferences preferences;
        // Open the encrypted store; if that fails, recreate it once, then fall back to plain preferences.
        try {
            String masterKeyAlias = S1.e_2.a();
            preferences = S1.d_2.a("OraLingUserSecure", masterKeyAlias, applicationContext, S1.b_2.AES256_SIV, S1.c_2.AES256_GCM);
        } catch (Exception e) {
            Log.w("UserManager", "Encrypted prefs unavailable, recreating", e);
            try {
                // Deleting the store discards whatever it held, including a saved token, before
                // the retry.
                applicationContext.deleteSharedPreferences("OraLingUserSecure");
                String masterKeyAlias = S1.e_2.a();
                preferences = S1.d_2.a("OraLingUserSecure", masterKeyAlias, applicationContext, S1.b_2.AES256_SIV, S1.c_2.AES256_GCM);
            } catch (Exception retryError) {
                Log.e("UserManager", "Encrypted prefs recreate failed, falling back to plain prefs", retryError);
                // The fallback file has a name of its own. A token saved while in fallback is
                // therefore not seen once the encrypted store opens again on a later start.
                preferences = applicationContext.getSharedPreferences("OraLingUserSecure_fallback", 0);
            }
        }
        this.securePrefs = preferences;
        // displayNameState starts from "0" until the end of the constructor replaces it with
        // getLoginId().
        this.displayNameState = E_2.b("0");
        this.displayNameFlow = new z_2(displayNameState);
        this.refreshCounter = E_2.b(0);
        this.refreshCounterFlow = new z_2(refreshCounter);
        this.keyLoggedIn = "isLoggedIn";
        this.keyPhone = "phone";
        this.keyUsername = "username";
        this.keyAvatar = "avatar";
        this.keyAvatarUrl = "avatarUrl";
        this.keyMembershipLevel = "membershipLevel";
        this.keyAccessToken = "accessToken";
        this.keyUserId = "userId";
        // migrateAccessToken reads securePrefs and keyAccessToken, so it must run after both are
        // assigned.
        migrateAccessToken();
        displayNameState.g(getLoginId());
    }

    public final void bumpRefreshCounter() {
        S_2 counter = this.refreshCounter;
        // Reads the current count and writes it plus one; for example, 4 becomes 5.
        counter.h(null, Integer.valueOf(((Number) counter.getValue()).intValue() + 1));
    }

    public final String getAccessToken() {
        // Migrating first means a token still sitting in plain preferences is found and moved
        // before the secure store is read.
        migrateAccessToken();
        String string = this.securePrefs.getString(this.keyAccessToken, "");
        if (string == null) {
            return "";
        }
        return string;
    }

    public final String getAvatar() {
        String string = this.plainPrefs.getString(this.keyAvatar, "");
        if (string == null) {
            return "";
        }
        return string;
    }

    public final String getLoginId() {
        SharedPreferences prefs = this.plainPrefs;
        String key = this.keyPhone;
        String string = prefs.getString(key, "");
        if (string == null) {
            string = "";
        }
        // The phone is returned unless a4.n_2.j0 accepts it. Otherwise the user id is returned as
        // text, and with no id stored getInt's default gives "0".
        return a4.n_2.j0(string) ? String.valueOf(getUserId()) : string;
    }

    public final String getMaskedPhone() {
        String phone = "";
        if (!isLoggedIn()) {
            return "";
        }
        SharedPreferences sharedPreferences = this.plainPrefs;
        String keyPhone = this.keyPhone;
        String string = sharedPreferences.getString(keyPhone, "");
        if (string != null) {
            phone = string;
        }
        // An 11-character phone keeps its first three and last four characters: "13812345678"
        // becomes "138****5678". Phones of any other length are returned unchanged.
        return phone.length() == 11 ? Outlines.concat(phone.substring(0, 3), "****", phone.substring(7)) : phone;
    }

    public final String getUsername() {
        String string = this.plainPrefs.getString(this.keyUsername, "");
        return string == null ? "" : string;
    }

    public final String getUsernameOrDefault() {
        String username = getUsername();
        if (username.length() > 0) {
            return username;
        }
        return "助理小灵";
    }

    public final int getUserId() {
        String keyUserId = this.keyUserId;
        return this.plainPrefs.getInt(keyUserId, 0);
    }

    public final boolean isLoggedIn() {
        String keyLoggedIn = this.keyLoggedIn;
        return this.plainPrefs.getBoolean(keyLoggedIn, false);
    }

    public final void logout() {
        // Passing null removes the token from the secure store and from plain preferences.
        setAccessToken(null);
        this.plainPrefs.edit().putBoolean(this.keyLoggedIn, false).remove(this.keyPhone).remove(this.keyAccessToken).remove(this.keyUserId).remove(this.keyUsername).remove(this.keyAvatar).remove(this.keyAvatarUrl).apply();
        this.displayNameState.g(getLoginId());
        bumpRefreshCounter();
    }

    /**
     * Startup step: moves any access token still in plain preferences into the secure store and
     * publishes the display name read from what is stored now.
     */
    public final void initialize() {
        migrateAccessToken();
        this.displayNameState.g(getLoginId());
    }

    // Moves an access token still kept in plain preferences into the secure store.
    public final void migrateAccessToken() {
        SharedPreferences prefs = this.plainPrefs;
        String key = this.keyAccessToken;
        String string = prefs.getString(key, null);
        if (string == null || string.length() == 0) {
            return;
        }
        // Both writes use commit. The secure copy is written before the plain one is removed, so
        // the token exists in at least one store at every step.
        this.securePrefs.edit().putString(key, string).commit();
        prefs.edit().remove(key).commit();
    }

    public final void setAccessToken(String str) {
        SharedPreferences.Editor edit = this.securePrefs.edit();
        String keyAccessToken = this.keyAccessToken;
        if (str == null || str.length() == 0) {
            edit.remove(keyAccessToken);
        } else {
            edit.putString(keyAccessToken, str);
        }
        // The secure write is synchronous. The plain-side removal uses apply and is written to
        // disk later.
        edit.commit();
        this.plainPrefs.edit().remove(keyAccessToken).apply();
    }

    public final boolean saveLogin(String phone, String str, String str2, Integer num) {
        setAccessToken(str2);
        // Membership level is always set to 1. Any plain token is removed in the same edit.
        SharedPreferences.Editor edit = this.plainPrefs.edit().putBoolean(this.keyLoggedIn, true).putString(this.keyPhone, phone).putString(this.keyUsername, str).putInt(this.keyMembershipLevel, 1).remove(this.keyAccessToken);
        String keyUserId = this.keyUserId;
        // num must be non-null because it is unboxed. The return value reflects only this
        // plain-preferences commit, not the token write.
        boolean commit = edit.putInt(keyUserId, num.intValue()).commit();
        this.displayNameState.g(getLoginId());
        bumpRefreshCounter();
        return commit;
    }

    public final void setAvatar(String uri) {
        // apply updates the in-memory preferences at once, so getAvatar sees the new value when
        // observers react to the counter bump.
        this.plainPrefs.edit().putString(this.keyAvatar, uri).apply();
        bumpRefreshCounter();
    }

    public final void setAvatarUrl(String url) {
        this.plainPrefs.edit().putString(this.keyAvatarUrl, url).apply();
        bumpRefreshCounter();
    }
}

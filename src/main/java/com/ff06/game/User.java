package com.ff06.game;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in player, kept in SharedPreferences so that it survives a restart. Both values read
 * as "" until they are set.
 */
public class User {
    SharedPreferences preferences;

    public User(Context context) {
        preferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    public String getUser_id() {
        return preferences.getString("user_id", "");
    }

    public void setUser_id(String user_id) {
        preferences.edit().putString("user_id", user_id).apply();
    }

    public String getMobile_no() {
        return preferences.getString("mobile_no", "");
    }

    public void setMobile_no(String mobile_no) {
        preferences.edit().putString("mobile_no", mobile_no).apply();
    }
}

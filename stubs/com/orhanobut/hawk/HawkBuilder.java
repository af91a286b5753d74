// Stand-in for Hawk 2's HawkBuilder (see Hawk.java): build() opens the SharedPreferences that Hawk uses.
package com.orhanobut.hawk;

import android.content.Context;

public final class HawkBuilder {
    private final Context context;

    HawkBuilder(Context context) {
        this.context = context.getApplicationContext();
    }

    public void build() {
        Hawk.preferences = context.getSharedPreferences("Hawk2", Context.MODE_PRIVATE);
    }
}

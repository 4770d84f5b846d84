/*
 * Settings screen. onCreate places a new RecoverSettingsFragment into the content_container view,
 * and the home button finishes the activity. getActionBarOptions returns the setting string id for
 * the title.
 */
package com.oplus.apprecover.view;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.g0_2;
import androidx.fragment.app.u_2;

import com.oplus.apprecover.R$id;
import com.oplus.apprecover.R$layout;
import com.oplus.apprecover.R$string;

import app.recover.list.RecoverSettingsFragment;

public class AppRecoverSettingActivity extends BaseActivity {
    @Override
    public final int getLayoutId() {
        return R$layout.apprecover_setting_activity;
    }
    @Override
    public final int getActionBarOptions() {
        return R$string.setting;
    }
    /**
     * A fresh fragment is created and passed, along with the container id, on every onCreate.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int contentContainerId = R$id.content_container;
        RecoverSettingsFragment settingsFragment = new RecoverSettingsFragment();

        g0_2 fragmentManager = ((u_2) this.i.b).i;
        androidx.fragment.app.a_2 backStackRecord;
        backStackRecord = new androidx.fragment.app.a_2(fragmentManager);

        // With the shown non-zero value of R$id.content_container this check passes; a zero id
        // would end onCreate with IllegalArgumentException.
        if (contentContainerId == 0) {
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
        backStackRecord.e(contentContainerId, settingsFragment, null, 2);
        backStackRecord.d(false);
    }
    /**
     * The method returns true for every item, so no item is passed on to other handlers.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }

        return true;
    }
}

/*
 * Settings screen fragment. O() inflates the preference XML against the manager's current screen
 * and passes the result to R(). q() builds the view, hides the app bar, reads the stored
 * function_enable flag to choose the open or close string for the switch, and attaches an
 * InputChangeListener to that switch. P() adds the shared list setup from FormatUtils, and S()
 * supplies the title string.
 */
package app.recover.list;

import com.oplus.apprecover.R$xml;
import com.oplus.apprecover.R$string;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;
import androidx.preference.r_2;
import androidx.preference.s_2;
import androidx.recyclerview.widget.RecyclerView;

import com.coui.appcompat.preference.COUISwitchPreference;
import com.coui.appcompat.preference.v_2;
import com.google.android.material.appbar.AppBarLayout;

import utils.FormatUtils;

import shadow.effects.InputChangeListener;

public class RecoverSettingsFragment extends v_2{
    // inflates the settings screen with commits held back until it is attached
    @Override
    public final void O() {
        // T exists only after the base onCreate has run; otherwise this throws.
        s_2 manager = T;
        if (manager == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        }
        Context context = i();
        PreferenceScreen root = T.g;
        // The flag e stays true only while the XML is inflated and attached; the pending editor d
        // is applied before the flag is cleared.
        manager.e = true;
        r_2 preferenceInflater = new r_2(context, manager);
        XmlResourceParser parser = context.getResources().getXml(R$xml.setting_preference);
        PreferenceGroup group;
        try {
            group = preferenceInflater.c(parser, root);
        } finally {
            parser.close();
        }
        // The cast assumes the XML's root element inflates to a PreferenceScreen.
        PreferenceScreen screen = (PreferenceScreen) group;
        screen.p(manager);
        SharedPreferences.Editor editor = manager.d;
        if (editor != null) {
            editor.apply();
        }
        manager.e = false;
        R(screen);
    }

    @Override
    public final RecyclerView P(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView view = super.P(inflater, container, savedInstanceState);
        FormatUtils.setUpRecyclerView(g(), view);
        return view;
    }

    @Override
    public final String S() {
        return l().getString(R$string.setting);
    }

    @Override
    public final View q(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.q(inflater, container, savedInstanceState);
        AppBarLayout appBarLayout = view.findViewById(com.support.preference.R.id.appbar_layout);
        // The app bar may be missing from the inflated layout, in which case nothing is hidden.
        if(appBarLayout != null){
            appBarLayout.setVisibility(View.GONE);
        }
        view.setForceDarkAllowed(false);
        s_2 manager = T;
        Preference preference = null;
        // A missing manager or screen leaves functionSwitch null, and its setup is skipped.
        if (manager != null) {
            PreferenceGroup screen = manager.g;
            if (screen != null) {
                preference = screen.G("function_enable");
            }
        }
        COUISwitchPreference functionSwitch = (COUISwitchPreference) preference;
        if(functionSwitch != null){
            // The flag defaults to false, so when nothing is stored the close string is used.
            if(i().getSharedPreferences("com.oplus.apprecover_preferences",
                    Context.MODE_PRIVATE).getBoolean("function_enable", false)){
                functionSwitch.C(functionSwitch.b_2.getString(R$string.function_open));
            }else {
                functionSwitch.C(functionSwitch.b_2.getString(R$string.function_close));
            }
            functionSwitch.f = new InputChangeListener(functionSwitch);
        }
        return view;
    }
}

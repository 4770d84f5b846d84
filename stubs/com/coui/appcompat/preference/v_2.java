package com.coui.appcompat.preference;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.preference.PreferenceScreen;
import androidx.preference.s_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the COUI preference fragment: its view is a list with one row per preference of
 * the screen set by R.
 */
public class v_2 {
    public Activity host;
    public s_2 T;

    /** Attaches to the activity, makes the preference manager, then lets O build the screen. */
    public void attach(Activity activity) {
        host = activity;
        T = new s_2(activity);
        O();
    }

    public void O() {
    }

    public RecyclerView P(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new RecyclerView(inflater.getContext());
    }

    /** The fragment view: the list from P showing the preference rows. */
    public View q(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = P(inflater, container, savedInstanceState);
        list.setAdapter(new RecyclerView.Adapter() {
            @Override
            public int getItemCount() {
                return T.g == null ? 0 : T.g.items.size();
            }

            /** Each row is its own type: a preference builds and keeps its row. */
            @Override
            public int getItemViewType(int position) {
                return position;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(T.g.items.get(viewType).view(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }
        });
        return list;
    }

    /** Title of the screen. */
    public String S() {
        return "";
    }

    public Context i() {
        return host;
    }

    public Resources l() {
        return host.getResources();
    }

    public Activity g() {
        return host;
    }

    public void R(PreferenceScreen screen) {
        T.g = screen;
    }
}

/*
 * On a focus change, asks each SearchBarDrawable layer of f to animate in when focus is gained and
 * out when it is lost.
 */
package app.searchbar.animation;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;

import com.coui.appcompat.searchview.COUISearchBar;

import background.SearchBarDrawable;

public final class SearchBarFocusListener implements View.OnFocusChangeListener {
    public final COUISearchBar searchBar;

    public SearchBarFocusListener(COUISearchBar searchBar) {
        this.searchBar = searchBar;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        LayerDrawable layerDrawable = this.searchBar.f;
        // Layers of other types are skipped, so f can mix plain drawables with search bar
        // drawables.
        for (int i = 0; i < layerDrawable.getNumberOfLayers(); i++) {
            Drawable drawable = layerDrawable.getDrawable(i);
            if (drawable instanceof SearchBarDrawable) {
                if (hasFocus) {
                    ((SearchBarDrawable) drawable).animateFocusIn();
                } else {
                    ((SearchBarDrawable) drawable).animateFocusOut();
                }
            }
        }
    }
}

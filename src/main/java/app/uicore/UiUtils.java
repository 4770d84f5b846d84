/*
 * Static UI helpers: interpolation, ARGB color unpacking, screen height, and a device animation
 * level read from a system property. The level is cached in animLevelVersion, which
 * isAnimLevelEnabled fills on first use. The shadow helpers share one OS version gate.
 * setElevationToView either delegates to setSpotShadow with level-4 resource values or falls back
 * to a plain elevation and spot shadow color.
 */
package app.uicore;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.oplus.os.OplusBuild;
import com.oplus.view.OplusView;
import com.support.appcompat.R;

import log.Logger;

public abstract class UiUtils {
    private static final String TAG = "UIUtil";

    // -1 means not read yet or not available; 1 means high capability;
    // 2 means middle capability; 3 means low capability; 4 means extremely low capability
    public static int animLevelVersion = -1;

    private static final String KEY_ANIM_LEVEL = "persist.sys.oplus.anim_level";

    public static final float lerp(float start, float end, float amount) {
        return androidx.activity.c.d(end, start, amount, start);
    }

    /**
     * Returns RGBA order, each channel scaled to 0..1. For example, 0x80FF0000 gives {1, 0, 0,
     * about 0.502}. The 0xFF mask removes sign extension from the alpha shift.
     */
    public static float[] colorToFloats(int color) {
        return new float[] {
                ((color >> 16) & 0xFF) / 255f,
                ((color >> 8) & 0xFF) / 255f,
                (color & 0xFF) / 255f,
                ((color >> 24) & 0xFF) / 255f,
        };
    }

    /**
     * Reads the default display's metrics, so the result is that display's height in pixels.
     */
    public static int getScreenHeight(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    /**
     * Return whether the anim level has up to the threshold.
     *
     * @param animLevel      AnimLevel
     * @return boolean value. If the level could not be read, return false; otherwise return
     * (level <= threshold). A smaller level means a higher end device: HIGN_END 1 < MID_END 2 < LOW_END 3
     * < ULTRA_LOW_END 4
     */
    public static boolean isAnimLevelEnabled(AnimLevel animLevel) {
        // readAnimLevel also returns -1 on failure, so an unreadable property is not cached and is
        // read again on every call.
        if (animLevelVersion == -1) {
            animLevelVersion = readAnimLevel();
        }
        // Example: a stored level 2 gives true for MID_END, LOW_END and ULTRA_LOW_END, and false
        // for HIGN_END.
        return animLevelVersion <= animLevel.level && animLevelVersion != -1;
    }

    /**
     * SystemProperties.get(String) is invoked by reflection. An empty value leaves -1. A
     * non-numeric value throws NumberFormatException, which the catch logs, and -1 is still
     * returned.
     */
    public static int readAnimLevel() {
        int animLevel = -1;
        try {
            String level = (String)
                    Class.forName("android.os.SystemProperties")
                            .getMethod("get", String.class)
                            .invoke(null, KEY_ANIM_LEVEL);
            if (!TextUtils.isEmpty(level)) {
                animLevel = Integer.parseInt(level.trim());
            }
        } catch (Exception e) {
            Logger.error(TAG, "getAnimLevelVersion e: " + e);
        }
        return animLevel;
    }

    public static void setElevationToView(View view, int normalElevation, int normalShadowColor,
                                          int lowShadowColor) {
        if (view == null) {
            Logger.error("ShadowUtils", "setElevationToView view is null");
            return;
        }
        // Light source shadows need an OS API level above 34, or 34 with sub version 2 or later
        boolean useLightSource = true;
        if (androidx.appcompat.app.b.I() <= 34) {
            if (androidx.appcompat.app.b.I() != 34) {
                useLightSource = false;
            } else {
                // Catching Throwable also covers errors such as a missing field, so that case
                // falls back to the plain elevation path below.
                int subVersion = 0;
                try {
                    subVersion = OplusBuild.VERSION.SDK_SUB_VERSION;
                } catch (Throwable e) {
                    // sub version not available, treat as 0
                }
                if (subVersion < 2) {
                    useLightSource = false;
                }
            }
        }

        // On this path the elevation and color arguments are not used. The shadow comes entirely
        // from the level-4 resource values.
        if (useLightSource) {
            Resources resources = view.getContext().getResources();
            int defaultElevation =
                    resources.getDimensionPixelSize(R.dimen.coui_shadow_elevation_default);
            int elevation =
                    resources.getDimensionPixelSize(R.dimen.coui_shadow_elevation_four);
            int shadowColor =
                    Color.argb(resources.getInteger(R.integer.coui_shadow_color_lv4),
                            0, 0, 0);
            int lightY = resources.getDimensionPixelSize(R.dimen.coui_shadow_light_y_level4);
            int lightZ =
                    resources.getDimensionPixelSize(R.dimen.coui_shadow_light_z_level4);
            int lightRadius =
                    resources.getDimensionPixelSize(R.dimen.coui_shadow_light_r_level4);
            int blurRadius =
                    resources.getDimensionPixelSize(R.dimen.coui_shadow_blur_r_level4);
            setSpotShadow(view, elevation, shadowColor, lightY, lightZ, lightRadius, blurRadius);
            return;
        }
        // Fallback: only the spot shadow color and the caller's elevation are set.
        view.setOutlineSpotShadowColor(lowShadowColor);
        view.setElevation(normalElevation);
    }

    public static void setSpotShadow(View view, int elevation, int shadowColor, int lightY, int lightZ,
                                     int lightRadius, int blurRadius) {
        if (view == null) {
            return;
        }

        // Same OS requirement as in setElevationToView
        boolean useLightSource = true;
        // When called from setElevationToView this check always passes. A direct caller on an
        // older OS gets no change to the view at all.
        if (androidx.appcompat.app.b.I() <= 34) {
            if (androidx.appcompat.app.b.I() != 34) {
                useLightSource = false;
            } else {
                int subVersion = 0;
                try {
                    subVersion = OplusBuild.VERSION.SDK_SUB_VERSION;
                } catch (Throwable th) {
                    // sub version not available, treat as 0
                }
                if (subVersion < 2) {
                    useLightSource = false;
                }
            }
        }

        if (useLightSource) {
            view.setOutlineAmbientShadowColor(shadowColor);
            view.setOutlineSpotShadowColor(shadowColor);
            view.setElevation(elevation);
            OplusView oplusView = new OplusView(view);
            // A failure here is only logged as a warning. The colors and elevation set above stay
            // applied.
            try {
                oplusView.setOverrideLightSourceGeometry(-1f,
                        lightY, lightZ, lightRadius, blurRadius);
            } catch (Exception e) {
                Logger.warn("ShadowUtils",
                        "setOverrideLightSourceGeometry error:" + e.getMessage());
            }
        }
    }
}

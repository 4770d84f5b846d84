/*
 * Callback that receives a ValueAnimation together with a checked flag and a float value.
 */
package ui.animation;

public interface StateChangeListener {
    void onStateChanged(ValueAnimation animation, boolean isChecked, float value);
}

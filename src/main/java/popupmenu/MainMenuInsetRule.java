/*
 * Rule whose type, outsets and display frame are picked by the constructor's type value; its
 * barrier direction is always -1.
 */
package popupmenu;

import android.graphics.Rect;

public final class MainMenuInsetRule extends BasePopupRule {
    public final int type;
    public final PopupMenuLocateHelper helper;

    public MainMenuInsetRule(PopupMenuLocateHelper helper, int type) {
        this.type = type;
        this.helper = helper;
    }

    @Override
    public int getType() {
        // Types 1 and 2 both report rule type 1, and 3 or any unknown value reports 3.
        switch (type) {
            case 0:
                return 0;
            case 1:
            case 2:
                return 1;
            case 3:
            default:
                return 3;
        }
    }

    @Override
    public int getBarrierDirection() {
        switch (type) {
            case 0:
            case 1:
            case 2:
            case 3:
            default:
                return -1;
        }
    }

    @Override
    public Rect getOutsets() {
        // Only type 2 adds the shared vertical outsets, the anchor gap the helper reads from
        // resources.
        switch (type) {
            case 0:
            case 1:
            case 3:
                return PopupMenuLocateHelper.NO_OUTSETS;
            case 2:
                return PopupMenuLocateHelper.VERTICAL_OUTSETS;
            default:
                return PopupMenuLocateHelper.NO_OUTSETS;
        }
    }

    @Override
    public Rect getDisplayFrame() {
        // The helper's own Rect objects are returned, so later changes to them show through: type
        // 0 gives the display frame, 1 and 2 the sub-menu bounds, and others the main menu bounds.
        switch (type) {
            case 0:
                return helper.displayFrame;
            case 1:
                return helper.subMenuBounds;
            case 2:
                return helper.subMenuBounds;
            case 3:
                return helper.mainMenuBounds;
            default:
                return helper.mainMenuBounds;
        }
    }
}

/*
 * Base for popup rules whose enabled flag is always true.
 */
package popupmenu;

public abstract class BasePopupRule implements PopupMenuRule {
    public final boolean enabled = true;

    @Override
    public boolean getPopupMenuRuleEnabled() {
        return enabled;
    }
}

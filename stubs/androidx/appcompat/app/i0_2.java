package androidx.appcompat.app;

import popupmenu.LocateParams;
import popupmenu.LocateRule;
import popupmenu.PopupMenuRule;

/**
 * Stand-in for a multi-use COUI/AndroidX holder. Kind 6 is the popup menu rule executor: d runs a
 * rule against the locate params and notes it in the StringBuilder c. Other kinds only hold c.
 */
public class i0_2 {
    public final int a;
    public Object c;

    public i0_2(int kind) {
        a = kind;
        if (kind == 6) {
            c = new StringBuilder();
        }
    }

    /**
     * A disabled rule is skipped.
     */
    public void d(PopupMenuRule rule, LocateParams params) {
        if (rule.getPopupMenuRuleEnabled()) {
            params.add(rule);
            note(rule, params);
        }
    }

    public void d(LocateRule rule, LocateParams params) {
        rule.apply(params);
        note(rule, params);
    }

    private void note(Object rule, LocateParams params) {
        ((StringBuilder) c).append(rule.getClass().getSimpleName()).append(" window ")
                .append(params.windowBounds.toShortString()).append(" target ")
                .append(params.target.toShortString()).append('\n');
    }
}

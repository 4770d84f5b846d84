/*
 * Integer ids of style and theme resources for the activities, dialogs, toolbar and title text.
 * They are ids only, used wherever Android expects a style resource.
 */
package com.oplus.apprecover;

public final class R$style {
    public static int AnimationActivity = 2131820587;
    public static int AppBaseTheme = 2131820588;
    public static int AppNoTitleTheme = 2131820589;
    public static int AppNoTitleThemeSingleInstance = 2131820590;
    public static int AppTheme = 2131820591;
    public static int CalendarMissActivity = 2131821003;
    public static int DarkForceStyle = 2131821007;
    public static int TitleTextAppearance = 2131821599;
    public static int ToolbarStyle = 2131821600;

    private R$style() {
    }
}

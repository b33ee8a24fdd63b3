/*
 * Gathers named int constants in one final class so other code can refer to them by name instead
 * of by literal; it has no methods and no state beyond these constants.
 */
package app.notification.res;

public final class NotificationResources {

    /**
     * From here through notify_panel_notification_icon_bg the twelve values form one consecutive
     * run, each one more than the last; above_shadow and below_shadow sit outside that run, and no
     * two constants share a value. As static final int literals they are inlined into code that
     * reads them, so a changed value needs that code recompiled.
     */
    public static final int notification_action_background = 2131165474;
    public static final int notification_bg                = 2131165475;
    public static final int notification_bg_low            = 2131165476;
    public static final int notification_bg_low_normal     = 2131165477;
    public static final int notification_bg_low_pressed    = 2131165478;
    public static final int notification_bg_normal         = 2131165479;
    public static final int notification_bg_normal_pressed = 2131165480;
    public static final int notification_icon_background   = 2131165481;
    public static final int notification_template_icon_bg  = 2131165482;
    public static final int notification_template_icon_low_bg = 2131165483;
    public static final int notification_tile_bg           = 2131165484;
    public static final int notify_panel_notification_icon_bg = 2131165485;
    public static final int above_shadow                   = 2131165275;
    public static final int below_shadow                   = 2131165285;
}

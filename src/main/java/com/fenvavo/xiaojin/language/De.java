/*
 * Holds the German labels for the daily summary, the plan target screen and the start button as
 * public static, reassignable strings. The unit suffixes are written into the literals instead of
 * being taken from UnitLanguage.
 */
package com.fenvavo.xiaojin.language;

public class De {
        public  static String locale_multiple_min = "Heute(min)";
        public  static String locale_multiple_today_consume = "Kalorien(kcal)";
        public  static String locale_multiple_today_dist = "Entfernung";
        public  static String locale_multiple_today_step = "Schritte(step)";

        public  static String locale_plan_pro_title = "Ziel des Plans";
        public  static String locale_plan_pro_train = "Starten";

        public  static String local_title_today = "Heute";
        public  static String locale_today_time = "Dauer";
        public  static String locale_today_cal = "Kaloreinverbrauch";
        public  static String locale_plan_target_train = "Starten";
        public  static String locale_plan_target_consume = "Kaloreinverbrauch(kcal)";
        public  static String locale_plan_target_duration = "Dauer(min)";

        /**
         * This must stay below locale_plan_pro_title, because a simple-name reference to a field
         * declared later in the class is an illegal forward reference and will not compile.
         */
        public  static String locale_plan_target_title = locale_plan_pro_title;

        public  static String locale_today_sport = locale_multiple_min;
        public  static String locale_sport_cal = locale_multiple_today_consume;

        public  static String locale_today_kcal = "Kcal";
        public  static String locale_today_min = "Minute(n)";

        public static String  locale_tv_sport_start = "Mit dem Training beginnen";

}

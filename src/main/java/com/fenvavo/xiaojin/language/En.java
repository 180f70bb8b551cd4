/*
 * Holds the English labels for the daily summary, the plan target screen and the start button as
 * public static strings. The unit suffixes are written into the literals, and a few fields alias
 * earlier ones.
 */
package com.fenvavo.xiaojin.language;

public class En {
        public  static String locale_multiple_min = "Today(min)";
        public  static String locale_multiple_today_consume = "Calorie(kcal)";
        public  static String locale_multiple_today_dist = "Distance";
        public  static String locale_multiple_today_step = "Steps(step)";

        public  static String locale_plan_pro_title = "Plan goal";
        public  static String locale_plan_pro_train = "Start";

        public  static String local_title_today = "Today";
        public  static String locale_today_time = "Duration";
        public  static String locale_today_cal = "Calories";
        public  static String locale_plan_target_train = "Start";
        public  static String locale_plan_target_consume = "Calories(kcal)";
        public  static String locale_plan_target_duration = "Duration(min)";
        /**
         * Aliases the plan title when the class initializes; the value is taken once, so
         * reassigning locale_plan_pro_title afterwards leaves this field unchanged.
         */
        public  static String locale_plan_target_title = locale_plan_pro_title;

        /**
         * Holds the same text as locale_multiple_min, "Today(min)", under the name used for the
         * today sport label.
         */
        public  static String locale_today_sport = locale_multiple_min;
        public  static String locale_sport_cal = locale_multiple_today_consume;

        public  static String locale_today_kcal = "Kcal";
        public  static String locale_today_min = "Minute(s)";

        public static String  locale_tv_sport_start = "Start exercise";

}

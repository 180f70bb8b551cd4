/*
 * Holds the French labels for the daily summary, the plan target screen and the start button as
 * public static strings. The plan target labels are derived from the duration and calorie words
 * with literal unit suffixes.
 */
package com.fenvavo.xiaojin.language;

public class Fr {
        public  static String locale_multiple_min = "Aujourd'hui(min)";
        public  static String locale_multiple_today_consume = "Calorie(kcal)";
        public  static String locale_multiple_today_dist = "Distance";
        public  static String locale_multiple_today_step = "Pas(step)";

        public  static String locale_plan_pro_title = "Objectif du plan";
        public  static String locale_plan_pro_train = "Commence l'entraînement";

        public  static String local_title_today = "Aujourd'hui";
        public  static String locale_today_time = "Durée";
        public  static String locale_today_cal = "Calories";
        public  static String locale_plan_target_train = "Commence l'entraînement";
        /**
         * Appends a literal suffix, not the UnitLanguage one, so this gives "Calories(kcal)"
         * whatever UnitLanguage holds.
         */
        public  static String locale_plan_target_consume = locale_today_cal+"(kcal)";
        /**
         * The same pattern as the line above gives "Durée(min)".
         */
        public  static String locale_plan_target_duration = locale_today_time+"(min)";
        public  static String locale_plan_target_title = locale_plan_pro_title;

        public  static String locale_today_sport = locale_multiple_min;
        public  static String locale_sport_cal = locale_multiple_today_consume;

        public static String  locale_tv_sport_start = "Commencer l'exercice";

}

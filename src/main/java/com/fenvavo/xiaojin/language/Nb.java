/*
 * Holds the Norwegian labels for the daily summary, the plan target screen and the start button as
 * public static strings. A public shared word feeds the title and the minutes label, and unit
 * suffixes come from UnitLanguage.
 */
package com.fenvavo.xiaojin.language;

public class Nb {
        /**
         * This field is public and reassignable, but the two fields built from it copy its value
         * once while the class initializes, so later changes do not reach them.
         */
        public  static String today_sport = "I dag";
        public  static String locale_multiple_min = today_sport+UnitLanguage.min_unit;
        public  static String locale_multiple_today_consume = "Kalori"+UnitLanguage.kcal_unit;
        public  static String locale_multiple_today_dist = "Avstand";
        public  static String locale_multiple_today_step = "Skritt"+UnitLanguage.step_unit;

        public  static String locale_plan_pro_title = "Mål for planen";
        public  static String locale_plan_pro_train = "Begynn";

        public  static String local_title_today = today_sport;
        public  static String locale_today_time = "Varighet";
        public  static String locale_today_cal = "Bruk";
        public  static String locale_plan_target_train = "Begynn";
        /**
         * "Bruk" plus "(kcal)" gives "Bruk(kcal)".
         */
        public  static String locale_plan_target_consume = locale_today_cal+UnitLanguage.kcal_unit;
        public  static String locale_plan_target_duration = locale_today_time+UnitLanguage.min_unit;
        public  static String locale_plan_target_title = locale_plan_pro_title;

        public  static String locale_today_sport = locale_multiple_min;
        public  static String locale_sport_cal = locale_multiple_today_consume;

        public static String  locale_tv_sport_start = "Start økten";

}

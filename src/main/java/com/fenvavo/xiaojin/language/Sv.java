/*
 * Holds the Swedish labels for the daily summary, the plan target screen and the start button as
 * public static strings. A public shared word feeds the title and the minutes label, and unit
 * suffixes come from UnitLanguage.
 */
package com.fenvavo.xiaojin.language;

public class Sv {
        /**
         * The title and the minutes label copy this value while the class initializes, so
         * reassigning it later changes neither of them.
         */
        public  static String today_sport = "Sport idag";
        /**
         * "Sport idag" plus "(min)" gives "Sport idag(min)".
         */
        public  static String locale_multiple_min = today_sport+UnitLanguage.min_unit;
        public  static String locale_multiple_today_consume = "Kalori"+UnitLanguage.kcal_unit;
        public  static String locale_multiple_today_dist = "Avstånd";
        public  static String locale_multiple_today_step = "Steg"+UnitLanguage.step_unit;

        public  static String locale_plan_pro_title = "Målet med planen";
        public  static String locale_plan_pro_train = "Börja träna";

        public  static String local_title_today = today_sport;
        public  static String locale_today_time = "Längd";
        public  static String locale_today_cal = "Konsumera";
        public  static String locale_plan_target_train = "Börja träna";
        /**
         * "Konsumera" plus "(kcal)" gives "Konsumera(kcal)".
         */
        public  static String locale_plan_target_consume = locale_today_cal+UnitLanguage.kcal_unit;
        public  static String locale_plan_target_duration = locale_today_time+UnitLanguage.min_unit;
        public  static String locale_plan_target_title = locale_plan_pro_title;

        public  static String locale_today_sport = locale_multiple_min;
        public  static String locale_sport_cal = locale_multiple_today_consume;

        public static String  locale_tv_sport_start = "Start exercise";


}

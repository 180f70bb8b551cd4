/*
 * Holds the Finnish labels for the daily summary, the plan target screen and the start button as
 * public static strings. Labels that carry units get their suffixes from UnitLanguage while the
 * class initializes.
 */
package com.fenvavo.xiaojin.language;

public class Fi {
        public  static String locale_multiple_min = "tänään(min)";
        public  static String locale_multiple_today_consume = "Kalori(kcal)";
        public  static String locale_multiple_today_dist = "Etäisyys";
        public  static String locale_multiple_today_step = "Askeleet(step)";

        public  static String locale_plan_pro_title = "Suunnitelman tavoite";
        public  static String locale_plan_pro_train = "Aloita harjoittelu";

        public  static String local_title_today = "tänään";
        public  static String locale_today_time = "Kesto";
        public  static String locale_today_cal = "Kuluttaa";
        public  static String locale_plan_target_train = "Aloita harjoittelu";
        /**
         * Reading UnitLanguage.kcal_unit first initializes UnitLanguage; "Kuluttaa" plus "(kcal)"
         * then gives "Kuluttaa(kcal)".
         */
        public  static String locale_plan_target_consume = locale_today_cal+UnitLanguage.kcal_unit;
        public  static String locale_plan_target_duration = locale_today_time+UnitLanguage.min_unit;
        public  static String locale_plan_target_title = locale_plan_pro_title;

        /**
         * Copies "tänään(min)" from above, so both names show the same text.
         */
        public  static String locale_today_sport = locale_multiple_min;
        public  static String locale_sport_cal = locale_multiple_today_consume;

        public static String  locale_tv_sport_start = "Aloita harjoitus";

}

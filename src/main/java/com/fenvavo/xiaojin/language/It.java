/*
 * Holds the Italian labels for the daily summary, the plan target screen and the start button as
 * public static strings. A shared package-private word feeds both the title and the minutes label,
 * and unit suffixes come from UnitLanguage.
 */
package com.fenvavo.xiaojin.language;

public class It{
        /**
         * This word is shared so the title and the minutes label stay alike; it must be declared
         * before both of them to avoid an illegal forward reference.
         */
        static String today = "Oggi";
        /**
         * "Oggi" plus "(min)" gives "Oggi(min)" at class initialization.
         */
        public  static String locale_multiple_min = today+UnitLanguage.min_unit;
        public  static String locale_multiple_today_consume = "Calorie"+UnitLanguage.kcal_unit;
        public  static String locale_multiple_today_dist = "Distanza";
        public  static String locale_multiple_today_step = "Passi"+UnitLanguage.step_unit;

        public  static String locale_plan_pro_title = "Obiettivo del piano";
        public  static String locale_plan_pro_train = "Inizia l'esercizio";

        public  static String local_title_today =  today;
        public  static String locale_today_time = "Durata";
        public  static String locale_today_cal = "Consumare";
        public  static String locale_plan_target_train = "Inizia l'esercizio";
        public  static String locale_plan_target_consume = locale_today_cal+UnitLanguage.kcal_unit;
        public  static String locale_plan_target_duration = locale_today_time+UnitLanguage.min_unit;
        public  static String locale_plan_target_title = locale_plan_pro_title;

        public  static String locale_today_sport = locale_multiple_min;
        public  static String locale_sport_cal = locale_multiple_today_consume;

        public static String  locale_tv_sport_start = "Inizia l'esercizio";

}

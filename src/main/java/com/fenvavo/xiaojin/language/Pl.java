/*
 * Holds the Polish labels for the daily summary, the plan target screen and the start button as
 * public static strings. A shared word feeds the title and the minutes label, and unit suffixes
 * are appended from UnitLanguage while the class initializes.
 */
package com.fenvavo.xiaojin.language;

public class Pl {
        /**
         * This is declared first because the minutes label and the title both read it, and a later
         * declaration would be an illegal forward reference.
         */
        public  static String today_sport = "dzisiaj";
        /**
         * "dzisiaj" plus "(min)" gives "dzisiaj(min)".
         */
        public  static String locale_multiple_min = today_sport+UnitLanguage.min_unit;
        public  static String locale_multiple_today_consume = "Kaloria"+UnitLanguage.kcal_unit;
        public  static String locale_multiple_today_dist = "Odległość";
        public  static String locale_multiple_today_step = "Kroki"+UnitLanguage.step_unit;

        public  static String locale_plan_pro_title = "Cel planu";
        public  static String locale_plan_pro_train = "Rozpocznij";

        public  static String local_title_today = today_sport;
        public  static String locale_today_time = "Czas";
        public  static String locale_today_cal = "Zużycie";
        public  static String locale_plan_target_train = "Rozpocznij";
        /**
         * "Zużycie" plus "(kcal)" gives "Zużycie(kcal)", fixed once the class has initialized.
         */
        public  static String locale_plan_target_consume = locale_today_cal+UnitLanguage.kcal_unit;
        public  static String locale_plan_target_duration = locale_today_time+UnitLanguage.min_unit;
        public  static String locale_plan_target_title = locale_plan_pro_title;

        public  static String locale_today_sport = locale_multiple_min;
        public  static String locale_sport_cal = locale_multiple_today_consume;

        public static String  locale_tv_sport_start = "Start exercise";


}

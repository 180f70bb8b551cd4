/*
 * Holds the Spanish labels for the daily summary, the plan target screen and the start button as
 * public static strings. The two plan target labels are built from the duration and consumption
 * words with a unit appended.
 */
package com.fenvavo.xiaojin.language;

public class Es {
        public  static String locale_multiple_min = "Deportes hoy(min)";
        public  static String locale_multiple_today_consume = "Caloría(kcal)";
        public  static String locale_multiple_today_dist = "Distancia";
        public  static String locale_multiple_today_step = "Pasos(step)";

        public  static String locale_plan_pro_title = "Objetivo del plan";
        public  static String locale_plan_pro_train = "Comenzar";

        public  static String local_title_today = "Deportes hoy";
        public  static String locale_today_time = "Duración";
        public  static String locale_today_cal = "Consumo";
        public  static String locale_plan_target_train = "Comenzar";
        /**
         * Builds "Consumo(kcal)" with a literal suffix rather than UnitLanguage.kcal_unit, so
         * editing that unit string does not reach this label.
         */
        public  static String locale_plan_target_consume = locale_today_cal+"(kcal)";
        public  static String locale_plan_target_duration = locale_today_time+"(min)";
        public  static String locale_plan_target_title = locale_plan_pro_title;

        public  static String locale_today_sport = locale_multiple_min;
        public  static String locale_sport_cal = locale_multiple_today_consume;

        public static String  locale_tv_sport_start = "Comenzar ejercicio";

}

/*
 * Holds the Russian labels for the daily summary, the plan target screen and the start button as
 * public static strings. Some literals are written as Unicode escapes, and unit suffixes are
 * appended from UnitLanguage while the class initializes.
 */
package com.fenvavo.xiaojin.language;

public class Ru {
        public  static String today_sport = "C\u0435\u0433\u043e\u0434\u043d\u044f";
        public  static String locale_multiple_min = today_sport+UnitLanguage.min_unit;
        public  static String locale_multiple_today_consume = "Калории"+UnitLanguage.kcal_unit;
        public  static String locale_multiple_today_dist = "P\u0430\u0441\u0441\u0442\u043e\u044f\u043d\u0438\u0435";
        public  static String locale_multiple_today_step = "Шаги"+UnitLanguage.step_unit;

        public  static String locale_plan_pro_title = "Цель плана";
        public  static String locale_plan_pro_train = "Начать";

        public  static String local_title_today = today_sport;
        public  static String locale_today_time = "время";
        public  static String locale_today_cal = "Потребление";
        public  static String locale_plan_target_train = "Начать";
        /**
         * "Потребление" plus "(kcal)" gives "Потребление(kcal)".
         */
        public  static String locale_plan_target_consume = locale_today_cal+UnitLanguage.kcal_unit;
        public  static String locale_plan_target_duration = locale_today_time+UnitLanguage.min_unit;
        public  static String locale_plan_target_title = locale_plan_pro_title;

        public  static String locale_today_sport = locale_multiple_min;
        public  static String locale_sport_cal = locale_multiple_today_consume;

        public static String  locale_tv_sport_start = "Start exercise";

}

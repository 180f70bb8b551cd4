/*
 * Holds the Korean labels for the daily summary, the plan target screen and the start button as
 * public static strings. A package-private shared word feeds the title and the minutes label, and
 * unit suffixes are appended from UnitLanguage while the class initializes.
 */
package com.fenvavo.xiaojin.language;

public class Ko{
        /**
         * This shared label is package-private, so only classes in this package can read it; both
         * fields built from it take its value at initialization.
         */
        static String today = "오늘의 운동";
        public  static String locale_multiple_min = today+UnitLanguage.min_unit;
        public  static String locale_multiple_today_consume = "칼로리"+UnitLanguage.kcal_unit;
        public  static String locale_multiple_today_dist = "거리";
        public  static String locale_multiple_today_step = "걸음 수"+UnitLanguage.step_unit;

        public  static String locale_plan_pro_title = "계획 목표";
        public  static String locale_plan_pro_train = "훈련 시작";

        public  static String local_title_today = today;
        public  static String locale_today_time = "시간";
        public  static String locale_today_cal = "소모 칼로리";
        public  static String locale_plan_target_train = "훈련 시작";
        /**
         * "소모 칼로리" plus "(kcal)" gives "소모 칼로리(kcal)".
         */
        public  static String locale_plan_target_consume = locale_today_cal+UnitLanguage.kcal_unit;
        public  static String locale_plan_target_duration = locale_today_time+UnitLanguage.min_unit;
        public  static String locale_plan_target_title = locale_plan_pro_title;

        public  static String locale_today_sport = locale_multiple_min;
        public  static String locale_sport_cal = locale_multiple_today_consume;

        public static String  locale_tv_sport_start = "운동 시작";

}

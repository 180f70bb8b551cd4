/*
 * Holds the Traditional Chinese labels for the daily summary, the plan target screen and the start
 * button as public static strings, mirroring Cn. It adds two plan labels, and unit suffixes are
 * appended from UnitLanguage while the class initializes.
 */
package com.fenvavo.xiaojin.language;

public class Tw {
        public  static String locale_multiple_min = "今日運動"+UnitLanguage.min_unit;
        public  static String locale_multiple_today_consume = "今日消耗"+UnitLanguage.kcal_unit;
        public  static String locale_multiple_today_dist = "今日里程";
        public  static String locale_multiple_today_step = "今日步數"+UnitLanguage.step_unit;

        public  static String locale_plan_pro_title = "計劃目標";
        /**
         * These two labels are not used by the plan target fields below, which are built from
         * locale_today_cal and locale_today_time instead.
         */
        public  static String locale_plan_pro_consume = "運動消耗";
        public  static String locale_plan_pro_duration = "運動時長";
        public  static String locale_plan_pro_train = "開始訓練";

        public static String local_title_today = "今日運動";

        public static String locale_today_time = "時長";
        public static String locale_today_cal = "消耗";

        public static String locale_plan_target_train = "開始訓練";
        /**
         * "消耗" plus "(kcal)" gives "消耗(kcal)".
         */
        public static String locale_plan_target_consume = locale_today_cal+UnitLanguage.kcal_unit;
        public static String locale_plan_target_duration = locale_today_time+UnitLanguage.min_unit;
        public static String locale_plan_target_title = locale_plan_pro_title;

        public static String locale_today_sport = locale_multiple_min;
        public static String locale_sport_cal = locale_multiple_today_consume;


        public static String  locale_tv_sport_start = "開始運動";

}

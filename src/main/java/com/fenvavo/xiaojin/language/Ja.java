/*
 * Holds the Japanese labels for the daily summary, the plan target screen and the start button as
 * public static strings. It also has standalone minute and kcal words, and its unit suffixes are
 * written into the literals.
 */
package com.fenvavo.xiaojin.language;

public class Ja {
        public  static String locale_multiple_min = "今日(min)";
        public  static String locale_multiple_today_consume = "カロリー(kcal)";
        public  static String locale_multiple_today_dist = "今日の距離";
        public  static String locale_multiple_today_step = "ステップ数(step)";

        public  static String locale_plan_pro_title = "計画目標";
        public  static String locale_plan_pro_train = "動き始める";

        public  static String local_title_today = "今日";
        public  static String locale_today_time = "タイム";
        public  static String locale_today_cal = "使う";
        public  static String locale_plan_target_train = "動き始める";
        /**
         * This is a literal, not derived from locale_today_cal, so editing that field does not
         * update this label.
         */
        public  static String locale_plan_target_consume = "使う(kcal)";
        public  static String locale_plan_target_duration = "タイム(min)";
        public  static String locale_plan_target_title = locale_plan_pro_title;

        public  static String locale_today_sport = locale_multiple_min;
        public  static String locale_sport_cal = locale_multiple_today_consume;

        /**
         * These are bare unit words for display next to values, like the fields of the same names
         * in De and En.
         */
        public  static String locale_today_min = "分";
        public  static String locale_today_kcal = "kcal";

        public static String  locale_tv_sport_start = "運動を開始する";

}

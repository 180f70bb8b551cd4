/*
 * Holds the Simplified Chinese labels for the daily activity summary, the plan target screen and
 * the start-exercise button as public static strings that other code reads directly. Several
 * labels are built while the class initializes, by appending UnitLanguage's unit suffixes or by
 * copying an earlier field.
 */
package com.fenvavo.xiaojin.language;

public class Cn {
        public static String ss = "";
        /**
         * The concatenation runs at class initialization because UnitLanguage's fields are not
         * final, so this gives 今日运动(min).
         */
        public  static String locale_multiple_min = "今日运动"+UnitLanguage.min_unit;
        public  static String locale_multiple_today_consume = "今日消耗"+UnitLanguage.kcal_unit;
        public  static String locale_multiple_today_dist = "今日里程";
        public  static String locale_multiple_today_step = "今日步数"+UnitLanguage.step_unit;

        public  static String locale_plan_pro_title = "计划目标";
        public  static String locale_plan_pro_train = "开始训练";

        public  static String local_title_today = "今日运动";
        public  static String locale_today_time = "时长";
        public  static String locale_today_cal = "消耗";
        public  static String locale_plan_target_train = "开始训练";
        public  static String locale_plan_target_consume = locale_today_cal+UnitLanguage.kcal_unit;
        public  static String locale_plan_target_duration = locale_today_time+UnitLanguage.min_unit;

        /**
         * The reference is copied once, when the class initializes, so later assigning
         * locale_plan_pro_title leaves this field as it was.
         */
        public  static String locale_plan_target_title = locale_plan_pro_title;

        public  static String locale_today_sport = locale_multiple_min;
        public  static String locale_sport_cal = locale_multiple_today_consume;


        public static String  locale_tv_sport_start = "开始运动";




}

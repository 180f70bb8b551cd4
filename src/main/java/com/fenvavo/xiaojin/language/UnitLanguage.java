/*
 * Holds the parenthesised unit suffixes that several language classes append to their labels.
 */
package com.fenvavo.xiaojin.language;

public class UnitLanguage {

        static String min_unit = "(min)";
        static String kcal_unit = "(kcal)";
        static String step_unit = "(step)";
}

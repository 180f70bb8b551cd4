/*
 * Checks locale label constants across five languages. Most labels end with a unit in parentheses,
 * and two different Cn labels are expected to read the same.
 */
package com.fenvavo.xiaojin.language;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LanguageTest {

    @Test
    public void labelsComposeWithUnitSuffixesOrCarryThemLiterally() {
        assertEquals("今日运动(min)", Cn.locale_multiple_min);
        assertEquals("消耗(kcal)", Cn.locale_plan_target_consume);
        assertEquals("今日运动(min)", Cn.locale_today_sport);
        assertEquals("Oggi(min)", It.locale_multiple_min);
        assertEquals("Passi(step)", It.locale_multiple_today_step);
        assertEquals("Varighet(min)", Nb.locale_plan_target_duration);
        assertEquals("Consumo(kcal)", Es.locale_plan_target_consume);
        // A label without a unit carries no parenthesized suffix.
        assertEquals("Aloita harjoitus", Fi.locale_tv_sport_start);
    }
}

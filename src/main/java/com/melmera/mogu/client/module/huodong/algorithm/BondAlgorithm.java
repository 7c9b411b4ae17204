/*
 * Computes a deposit amount from a user's credit score. The credit factor is 2 minus (userCredit /
 * creditBondBaseNum) raised to creditBondIncrementNum, minus bondMinusNum. It multiplies
 * per-capita consumption times the people count when identity is 0, and per-capita consumption
 * alone otherwise. The product is rounded to two places and then to a whole number half-up.
 */
package com.melmera.mogu.client.module.huodong.algorithm;

import com.melmera.mogu.client.module.huodong.tool.CalcUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 保证金计算算法
 */

public class BondAlgorithm {


    /***
     * @param identity 为0时按人均消费乘以人数计算
     * @param userCredit 用户的信用分
     * @param everyOneConsume 人均消费
     * @param peopleNum 人数
     *
     *
     * */
    public static double getBond(double identity, double userCredit, double everyOneConsume,
                                 double peopleNum, double creditBondBaseNum,
                                 double creditBondIncrementNum,double bondMinusNum) {
        double bond = 0.0;
        if (userCredit >= 50) {
            if (identity == 0) {
                // Example: consume 100, people 2, credit 80, base 100, increment 1 and minus 0.5
                // give factor 2 - 0.8 - 0.5 = 0.7, so the bond is 200 × 0.7 = 140.
                double everyPeople = CalcUtils.multiply(everyOneConsume, peopleNum);
                double credit = CalcUtils.divide(userCredit, creditBondBaseNum);
                double credit_num = Math.pow(credit, creditBondIncrementNum);
                double credit_result = CalcUtils.sub(2, credit_num);

                double bondMins = CalcUtils.sub(credit_result, bondMinusNum);

                bond = CalcUtils.multiply(everyPeople, bondMins, 2, RoundingMode.HALF_UP);
            } else {
                double credit = CalcUtils.divide(userCredit, creditBondBaseNum);
                double credit_num = Math.pow(credit, creditBondIncrementNum);
                double credit_result = CalcUtils.sub(2, credit_num);
                double bondMins = CalcUtils.sub(credit_result, bondMinusNum);

                bond = CalcUtils.multiply(everyOneConsume, bondMins, 2, RoundingMode.HALF_UP);
            }

            // Rounding to scale 0 means a small positive result such as 0.4 becomes 0, which the
            // check below raises to 0.01.
            bond = new BigDecimal(String.valueOf(bond)).setScale(0, BigDecimal.ROUND_HALF_UP).doubleValue();//四舍五入
            if (bond <= 0.01) {
                bond = 0.01;//最小金额1分钱
            }

        } else {
            //信用分不足时返回的标记值
            bond = 9999999;
        }
        return bond;
    }

}
